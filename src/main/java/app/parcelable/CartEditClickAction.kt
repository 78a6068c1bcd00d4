/*
 * Handles a click on the cart edit sheet. Kind 0, 1 or any other value sends the sheet's listener
 * a CartItemEvent, CartItemAction or CartItemSignal wrapping the cart item, if there is one. Every
 * branch then dismisses the sheet.
 */
package app.parcelable

import com.lanvifen.androidapp.ui.cart.editProduct.CartEditProductBottomSheetState

class CartEditClickAction(
    val state: CartEditProductBottomSheetState,
    val sheet: CartEditProductBottomSheetFragment,
    val kind: Int,
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                state.cartItem?.let { sheet.listener.invoke(CartItemEvent(it)) }
                sheet.dismiss()
            }

            1 -> {
                state.cartItem?.let { sheet.listener.invoke(CartItemAction(it)) }
                sheet.dismiss()
            }

            else -> {
                state.cartItem?.let { sheet.listener.invoke(CartItemSignal(it)) }
                sheet.dismiss()
            }
        }
    }
}
