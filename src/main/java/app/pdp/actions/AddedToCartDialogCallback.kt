/*
 * Invoked as a plain function, this opens the added-to-cart dialog through the given fragment's
 * NavController.
 */
package app.pdp.actions

import androidx.navigation.fragment.NavHostFragment
import com.lanvifen.androidapp.data.model.CartItem
import com.lanvifen.androidapp.ui.pdp.ProductDetailFragment
import com.lanvifen.androidapp.ui.pdp.addedToCartDialog.ProductDetailAddedToCardDialogFragmentState
import kotlin.jvm.internal.Ref

class AddedToCartDialogCallback(val cartItemRef : Ref.ObjectRef<*>, val fragment : ProductDetailFragment) : () -> Unit {
    override fun invoke() {
        // Reading element here, not in the constructor, picks up whatever item was stored after
        // this callback was created; a value that is not a CartItem makes the cast throw.
        val state = ProductDetailAddedToCardDialogFragmentState(cartItem = cartItemRef.element as CartItem)
        val action = ActionProductDetailToAddedToCartDialog(state = state)
        NavHostFragment.findNavController(fragment).navigate(action)
    }
}
