// The product page's parts under the names DelayedAction's kind 1 reads.
package app.productlisting

import app.pdp.actions.ProductDetailViewModel
import com.lanvifen.androidapp.ui.pdp.ProductDetailFragment
import kotlinx.coroutines.launch

/** The view model the product page reloads its product with (after a quick add to the bag). */
internal fun ProductDetailFragment.getNotifyMeViewModel(): ProductDetailViewModel = productDetailViewModel

/** Loads the product last selected again. */
internal fun ProductDetailViewModel.reload() {
    launch { load() }
}
