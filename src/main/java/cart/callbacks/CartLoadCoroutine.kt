/*
 * Observes the cart through the repository and reports each state as a GET_CART result.
 */
package cart.callbacks

import app.auth.state.AuthResult

class CartLoadCoroutine(
    private val viewModel: CartViewModel,
) {
    suspend fun run() {
        viewModel.productRepository.startObserving { CartResponseHandler(viewModel, type = 0)(it as AuthResult) }
    }
}
