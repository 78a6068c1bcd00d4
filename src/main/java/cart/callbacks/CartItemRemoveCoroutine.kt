/*
 * Sends the same item request as CartItemFlowCollector but routes each state to
 * CartAdapterCallbackLambda instead of CartResultHandler. Null variation, outfit and condition
 * values become empty strings. No coroutine scope is taken, so any follow-up work belongs to the
 * handler.
 */
package cart.callbacks

import app.auth.state.AuthResult

import app.data.flow.EventDispatcher
import app.data.flow.NotificationSendFlow
import app.util.FlowUtils
import com.lanvifen.androidapp.data.model.CartItem
import kotlinx.coroutines.flow.flow

class CartItemRemoveCoroutine(
    private val viewModel: CartViewModel,
    private val item: CartItem,
    private val variationKey: String,
) {
    suspend fun run() {
        val variationIdentifier = item.variationIdentifier ?: ""
        val outfitIdentifier = item.outfitIdentifier ?: ""
        val condition = item.condition ?: ""
        // The handler gets the variation key as passed in, separate from the item's own variation
        // identifier.
        val handler = CartAdapterCallbackLambda(viewModel, variationKey, item, 1)
        val repository = viewModel.productRepository
        val flow = FlowUtils.prepare(flow { NotificationSendFlow(repository, variationIdentifier, outfitIdentifier, condition).collect(this) })
        FlowUtils.collectWith({ handler(it as AuthResult) }, flow)
    }
}
