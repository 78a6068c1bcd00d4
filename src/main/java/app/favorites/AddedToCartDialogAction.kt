/*
 * Navigates from the favorites screen to the added-to-cart dialog, using the cart item that a
 * caller stored in a shared Ref before it runs this action.
 */
package app.favorites

import androidx.navigation.fragment.NavHostFragment
import com.lanvifen.androidapp.data.model.CartItem
import com.lanvifen.androidapp.ui.favorites.FavoritesFragment
import com.lanvifen.androidapp.ui.pdp.addedToCartDialog.ProductDetailAddedToCardDialogFragmentState
import kotlin.jvm.internal.Ref

internal class AddedToCartDialogAction(
    private val cartItemRef: Ref.ObjectRef<CartItem>,
    private val fragment: FavoritesFragment,
) : () -> Unit {

    override fun invoke() {
        // The Ref's element is read only now, so it holds whatever the cart handler assigned while
        // it scanned the cart items.
        val action = ActionFavoritesToProductDetailAddedToCart(ProductDetailAddedToCardDialogFragmentState(cartItemRef.element))
        NavHostFragment.findNavController(fragment).navigate(action)
    }
}
