package app.favorites

import com.bumptech.glide.c_2
import com.lanvifen.androidapp.data.model.CartItem
import com.lanvifen.androidapp.ui.favorites.FavoritesFragment
import com.lanvifen.androidapp.ui.pdp.addedToCartDialog.ProductDetailAddedToCardDialogFragmentState
import kotlin.jvm.internal.Ref

internal class AddedToCartDialogAction(
    private val cartItemRef: Ref.ObjectRef<CartItem>,
    private val fragment: FavoritesFragment,
) : () -> Unit {

    override fun invoke() {
        // The element is still null when no cart item matched the selected variation.
        val action = ActionFavoritesToProductDetailAddedToCart(ProductDetailAddedToCardDialogFragmentState(cartItemRef.element))
        c_2.e(fragment).r(action)
    }
}
