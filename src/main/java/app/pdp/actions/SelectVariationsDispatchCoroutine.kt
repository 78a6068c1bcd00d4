/*
 * Switches to the main dispatcher before selecting variations, because that step writes the size
 * adapter and view model; the caller suspends until it finishes.
 */
package app.pdp.actions

import com.lanvifen.androidapp.data.model.VariationModel
import com.lanvifen.androidapp.ui.pdp.ProductDetailFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs [selectVariationsCoroutine] on the main dispatcher.
 */
suspend fun selectVariationsDispatchCoroutine(variations: List<VariationModel>, fragment: ProductDetailFragment) {
    withContext(Dispatchers.Main) { selectVariationsCoroutine(variations, fragment) }
}
