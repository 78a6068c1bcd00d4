/*
 * Sends a cart update for one key and reports its states as UPDATE_CART results through
 * CartResponseHandler.
 */
package cart.callbacks

import app.auth.state.AuthResult

import app.data.flow.UpdateCartFlow
import app.util.FlowUtils
import com.lanvifen.androidapp.data.model.request.UpdateCartRequest
import kotlinx.coroutines.flow.flow

class CartUpdateCoroutine(
    private val viewModel: CartViewModel,
    private val cartKey: String,
    private val request: UpdateCartRequest,
) {
    suspend fun run() {
        val repository = viewModel.productRepository
        val handler = CartResponseHandler(viewModel, type = 1)
        // CartViewModel.updateCart passes the variation id as the cart key. A success replaces
        // CartViewModel.cart with the returned items.
        val flow = FlowUtils.prepare(UpdateCartFlow(repository, cartKey, request).build())
        FlowUtils.collectWith({ handler(it as AuthResult) }, flow)
    }
}
