/*
 * Handles the states of a cart item request as DELETE_CART results on CartViewModel. Loading and
 * errors are posted to the action and error LiveData. On success it can announce the item's
 * variation through CartItemEventCoroutine in the given scope. Whatever the state, it then queues
 * a cart reload.
 */
package cart.callbacks

import timber.log.Timber

import app.auth.state.AuthResult
import app.auth.state.EmptyState
import app.auth.state.ErrorState
import app.auth.state.LoadingState
import app.auth.state.SuccessState
import app.cart.CartAction
import com.lanvifen.androidapp.data.model.CartItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CartResultHandler(
    private val viewModel: CartViewModel,
    private val checkVariation: Boolean,
    private val item: CartItem,
    private val scope: CoroutineScope,
) : (AuthResult) -> Unit {
    override fun invoke(value: AuthResult) {
        when (value) {
            LoadingState -> {
                Timber.d(null as String?)
                viewModel.actionState.postValue(CartAction.DELETE_CART)
            }
            is ErrorState -> {
                value.error.error
                Timber.d(null as String?)
                viewModel.errorState.postValue(CartAction.DELETE_CART to (value.error.errorDetail ?: ""))
            }
            EmptyState -> {
                Timber.d(null as String?)
            }
            is SuccessState -> {
                // The announcement needs the flag set and both identifiers present. An item with a
                // null outfit identifier is never announced, even when the flag is true.
                if (checkVariation && item.variationIdentifier != null && item.outfitIdentifier != null) {
                    scope.launch {
                        CartItemEventCoroutine(viewModel, item).run()
                    }
                }
            }
        }
        // This runs after every branch, the loading state included, so one request can queue
        // several reloads through enqueueActions.
        viewModel.refreshCart()
    }
}
