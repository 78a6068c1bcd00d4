package cart.callbacks

import app.data.flow.UpdateCartFlow
import app.search.brands.LambdaDispatcher
import app.util.FlowUtils
import com.lanvifen.androidapp.data.model.request.UpdateCartRequest
import kotlinx.coroutines.flow.flow

class CartUpdateCoroutine(
    private val viewModel: CartViewModel,
    private val cartKey: String,
    private val request: UpdateCartRequest,
) {
    /**
     * Sends the update for cartKey. On success the shared cart list is replaced and the result is
     * posted as UPDATE_CART.
     */
    suspend fun run() {
        val repository = viewModel.productRepository
        val handler = CartResponseHandler(viewModel, type = 1)
        val flow = FlowUtils.onIO(flow(UpdateCartFlow(repository, cartKey, request, null)))
        FlowUtils.collectWith(LambdaDispatcher(handler, 29), flow)
    }
}
