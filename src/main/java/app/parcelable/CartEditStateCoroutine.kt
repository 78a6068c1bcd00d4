/*
 * Fetches the translated size label on the IO dispatcher, then switches to the main dispatcher to
 * set it as the edit sheet's title.
 */
package app.parcelable

import com.lanvifen.androidapp.ui.cart.editProduct.CartEditProductBottomSheetState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Labels the edit sheet's size row with its translation, looked up off the main thread. */
class CartEditStateCoroutine(
    private val sheet: CartEditProductBottomSheetFragment,
    private val state: CartEditProductBottomSheetState,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val size = withContext(Dispatchers.IO) { sheet.viewModel.localizationUtil.getTranslation("/Checkout/Size") }
        // The safe calls skip the update when the binding or its title view is null.
        withContext(Dispatchers.Main) { sheet.binding?.titleView?.text = size }
    }
}
