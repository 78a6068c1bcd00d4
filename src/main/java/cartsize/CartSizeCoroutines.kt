package cartsize

import com.lanvifen.androidapp.ui.cart.sizeBottomSheet.CartSizeBottomSheet
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Offers the sizes of the sheet's cart item. */
class CartSizeLoadCoroutine(private val sheet: CartSizeBottomSheet, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheet.viewModel.variations.value = sheet.viewModel3.state.cartItem.variations ?: emptyList()
    }
}

/** Shows the offered sizes in the sheet's list. */
class CartSizeObserveCoroutine(private val sheet: CartSizeBottomSheet, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheet.viewModel.variations.collect { sheet.adapter.submitList(it) }
    }
}

