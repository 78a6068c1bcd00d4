/*
 * Turns each state of a cart load or update into LiveData posts on CartViewModel. The type picks
 * the action label: 0 reports GET_CART, and any other value reports UPDATE_CART. In both cases the
 * branches work the same way. Loading posts the action, an error posts the action with its detail,
 * and an empty state only logs. A success replaces the shared cart list and then posts the cart.
 */
package cart.callbacks

import timber.log.Timber

import app.auth.state.AuthResult
import app.auth.state.EmptyState
import app.auth.state.ErrorState
import app.auth.state.LoadingState
import app.auth.state.SuccessState
import app.cart.CartAction
import com.lanvifen.androidapp.data.model.Cart

class CartResponseHandler(
    private val viewModel: CartViewModel,
    private val type: Int,
) : (AuthResult) -> Unit {
    override fun invoke(value: AuthResult) {
        // CartLoadCoroutine passes 0 and CartUpdateCoroutine passes 1.
        if (type == 0) {
            when (value) {
                LoadingState -> {
                    Timber.d(null as String?)
                    viewModel.actionState.postValue(CartAction.GET_CART)
                }
                is ErrorState -> {
                    value.error.error
                    Timber.d(null as String?)
                    // A null error detail is sent as an empty string, so observers always get a
                    // message.
                    viewModel.errorState.postValue(CartAction.GET_CART to (value.error.errorDetail ?: ""))
                }
                EmptyState -> {
                    Timber.d(null as String?)
                }
                is SuccessState -> {
                    // The companion list is what addVariation reads quantities from. If an item is
                    // there with quantity 2, adding it again sends 3. If the response has null
                    // items, the list becomes empty, and the next add sends 1.
                    CartViewModel.cart = (value.data as Cart).items ?: emptyList()
                    viewModel.cartItems.postValue(CartAction.GET_CART to value.data)
                }
            }
        } else {
            when (value) {
                LoadingState -> {
                    Timber.d(null as String?)
                    viewModel.actionState.postValue(CartAction.UPDATE_CART)
                }
                is ErrorState -> {
                    value.error.error
                    Timber.d(null as String?)
                    viewModel.errorState.postValue(CartAction.UPDATE_CART to (value.error.errorDetail ?: ""))
                }
                EmptyState -> {
                    Timber.d(null as String?)
                }
                is SuccessState -> {
                    CartViewModel.cart = (value.data as Cart).items ?: emptyList()
                    viewModel.cartItems.postValue(CartAction.UPDATE_CART to value.data)
                }
            }
        }
    }
}
