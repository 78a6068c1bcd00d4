/*
 * Sends the cart item's request and hands each resulting state to a CartResultHandler. Missing
 * variation, outfit or condition values go out as empty strings. The collector is built with the
 * coroutine scope it runs in, so the handler can launch its follow-up event there.
 */
package cart.callbacks

import app.auth.state.AuthResult

import app.data.flow.EventDispatcher
import app.data.flow.NotificationSendFlow
import app.util.FlowUtils
import com.lanvifen.androidapp.data.model.CartItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flow

class CartItemFlowCollector(
    private val viewModel: CartViewModel,
    private val item: CartItem,
    private val showResult: Boolean,
) {
    suspend fun run(scope: CoroutineScope) {
        val repository = viewModel.productRepository
        val variationIdentifier = item.variationIdentifier ?: ""
        val outfitIdentifier = item.outfitIdentifier ?: ""
        val condition = item.condition ?: ""
        val handler = CartResultHandler(viewModel, showResult, item, scope)
        // The inner flow re-emits everything NotificationSendFlow collects, and FlowUtils.prepare
        // wraps it before collection.
        val flow = FlowUtils.prepare(flow { NotificationSendFlow(repository, variationIdentifier, outfitIdentifier, condition).collect(this) })
        FlowUtils.collectWith({ handler(it as AuthResult) }, flow)
    }
}
