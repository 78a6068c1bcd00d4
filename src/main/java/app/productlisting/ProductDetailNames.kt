// The product page's reload under the name DelayedAction's kind 1 calls.
package app.productlisting

import app.pdp.actions.ProductDetailViewModel
import kotlinx.coroutines.launch

/** Loads the product last selected again. */
internal fun ProductDetailViewModel.reload() {
    launch { load() }
}
