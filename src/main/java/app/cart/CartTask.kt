/*
 * Turns a kind number into one step of the cart loading. Kinds 0 and 2 launch repository fetches
 * and kind 1 starts observing products, each reporting to a CartEventHandler. Task kinds 0 and 1
 * pair with handler kinds 1 and 0, swapped. Any other kind posts 100.
 */
package app.cart

import app.auth.state.AuthResult
import kotlinx.coroutines.launch

// Kinds 0-2 start the loading requests, any other kind completes the progress.
class CartTask(private val viewModel: CartViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> viewModel.launch {
                viewModel.authRepository.fetchUserInfo(CartEventHandler(viewModel, 1))
            }
            1 -> viewModel.launch {
                // Every observed value is cast to AuthResult, so any other type throws inside the
                // observer.
                viewModel.productRepository.startObserving { CartEventHandler(viewModel, 0)(it as AuthResult) }
            }
            2 -> viewModel.launch {
                viewModel.authRepository.fetchAttributes(CartEventHandler(viewModel, 2))
            }
            else -> viewModel.badgeCount.postValue(100)
        }
    }
}
