/*
 * Flags the shipping as updating, then sends the request through the checkout repository and
 * passes the result to CheckoutEventHandler id 9.
 */
package app.checkout

import app.auth.state.AuthResult

import com.lanvifen.androidapp.data.model.request.UpdateShippingMethodRequest
import app.util.FlowUtils
import kotlinx.coroutines.flow.flow

/**
 *Marks the shipping as updating and sends [request] to the checkout repository.
*/
suspend fun updateShipping(
    viewModel: CheckoutViewModel,
     request: UpdateShippingMethodRequest
) {
    // Posted first, so observers see the update in progress before any response.
    viewModel.shippingUpdating.postValue(true)
    val checkoutHandler = CheckoutEventHandler(viewModel, 9)
    val checkoutFlow = FlowUtils.prepare(flow {
        emit(
            viewModel.checkoutRepository.updateShippingMethod(
                request
            )
        )
    })
    FlowUtils.collectWith({ checkoutHandler(it as AuthResult) }, checkoutFlow)
}
