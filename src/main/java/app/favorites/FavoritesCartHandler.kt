/*
 * Handles cart values that reach the favorites screen, and the action code given at construction
 * picks the behavior. Code 0 expects a pair of a cart action and a cart. It updates the progress
 * count, and on an update it finds the item for the selected variation and opens the added-to-cart
 * dialog. Codes 1 and 2 only hide progress on an update. Any other code runs FavoritesUiAction 1,
 * which reloads the liked items.
 */
package app.favorites

import app.databinding.ListScreenBaseBinding
import app.cart.CartAction
import app.ui.base.BaseFragment2
import com.lanvifen.androidapp.data.model.Cart
import com.lanvifen.androidapp.data.model.CartItem
import com.lanvifen.androidapp.ui.favorites.FavoritesFragment
import kotlin.jvm.internal.Ref

internal class FavoritesCartHandler(
    private val fragment: FavoritesFragment,
    private val action: Int,
) : Function1<Any?, Unit> {

    override fun invoke(it: Any?) {
        val fragment = fragment
        when (action) {
            0 -> {
                val action = it as Pair<*, *>
                // A null cart sets the progress count to 0.
                fragment.setProgress((action.second as Cart?)?.totalProductCount ?: 0)
                if (action.first == CartAction.UPDATE_CART) {
                    fragment.hideProgress()
                    val selectedVariation = (fragment.binding as ListScreenBaseBinding?)?.viewModel?.selectedVariation
                    val ref = Ref.ObjectRef<CartItem>()
                    (action.second as Cart).items?.forEach {
                        if (it.variationIdentifier == selectedVariation?.identifier) {
                            ref.element = it
                        }
                    }
                    BaseFragment2.runSafely(fragment, AddedToCartDialogAction(ref, fragment))
                }
            }
            1 -> {
                val it = it as CartAction?
                if (it == CartAction.UPDATE_CART) {
                    fragment.hideProgress()
                }
            }
            2 -> {
                val it = (it as Pair<*, *>)
                if (it.first == CartAction.UPDATE_CART) {
                    fragment.hideProgress()
                }
            }
            else -> {
                fragment.runOnActivity(
                    FavoritesUiAction(
                        fragment,
                        1,
                    ),
                )
            }
        }
    }
}
