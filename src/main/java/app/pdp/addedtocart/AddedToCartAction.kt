/*
 * Carries out one added-to-cart dialog action chosen by variant: 1 runs variant 2 and hands any
 * Exception to a UiCallback, 0 may set a cart flag before dismissing, and any other value just
 * dismisses.
 */
package app.pdp.addedtocart

import app.productlisting.UiCallback
import androidx.navigation.fragment.NavHostFragment
import com.lanvifen.androidapp.ui.pdp.addedToCartDialog.ProductDetailAddedToCardDialogFragment

class AddedToCartAction(
    val fragment: ProductDetailAddedToCardDialogFragment,
    val variant: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (variant) {
            1 -> {
                val action = AddedToCartAction(fragment, 2)
                val onError = UiCallback(16)
                try {
                    action()
                } catch (throwable: Exception) {
                    onError.invoke(throwable)
                }
            }

            0 -> {
                // The flag is written only when the dialog's state holds a cart item, and when
                // there is no previous back-stack entry the ?. chain skips the write.
                if (fragment.viewModel4.state.cartItem != null) {
                    NavHostFragment.findNavController(fragment).previousBackStackEntry?.savedStateHandle?.set("product_detail_go_to_card", true)
                }
                fragment.dismiss()
            }

            else -> fragment.dismiss()
        }
    }
}
