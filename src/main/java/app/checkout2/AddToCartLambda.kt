package app.checkout2

import app.auth.state.AuthResult

import app.data.flow.CheckoutByIdsFlow
import app.data.flow.EventDispatcher
import cart.callbacks.CartAdapterCallbackLambda
import com.lanvifen.androidapp.data.model.CartItem
import app.util.FlowUtils
import kotlinx.coroutines.flow.flow

/**
 * Coroutine body that raises the loading state and collects the checkout
 * repository flow for the given cart item.
 */
internal class AddToCartLambda(
    private val viewModel: CheckoutViewModel,
    private val cartItem: CartItem,
    private val origin: String,
) {
    suspend fun run() {
        // Loading is raised before the request starts, so it shows while the flow is collected.
        viewModel.loadingState.postValue(true)
        // A missing variation identifier becomes an empty string; the outfit identifier is passed
        // as is.
        val variationId = cartItem.variationIdentifier ?: ""
        val outfitId = cartItem.outfitIdentifier
        val responseCallback = CartAdapterCallbackLambda(viewModel, origin, cartItem, 3)
        val checkoutRepository = viewModel.checkoutRepository
        val checkoutFlow = FlowUtils.prepare(CheckoutByIdsFlow(checkoutRepository, variationId, outfitId, null))
        FlowUtils.collectWith({ responseCallback(it as AuthResult) }, checkoutFlow)
    }
}

/**
 * A size change of a checkout line, as a launch block: the line is taken out of the checkout and
 * the picked variation added with its quantity (AddToCartLambda, whose result handler adds it).
 */
class RemoveFromCartCoroutine(
    private val viewModel: CheckoutViewModel,
    private val cartItem: CartItem,
    private val selectedVariationId: String,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = AddToCartLambda(viewModel, cartItem, selectedVariationId).run()
}
