/*
 * Submits the order request through checkoutOrdererFlow without raising shippingUpdating. The
 * kind-0 handler then posts the response to shippingLiveData or the error detail to
 * ordererErrorEvents.
 */
package app.checkout

import app.auth.state.AuthResult

import app.data.flow.checkoutOrdererFlow
import app.util.FlowUtils
import com.lanvifen.androidapp.data.model.request.CheckoutOrdererRequest
import kotlinx.coroutines.flow.flow

suspend fun placeOrder(viewModel: CheckoutViewModel, request: CheckoutOrdererRequest) {
        val repository = viewModel.checkoutRepository
        val handler = CheckoutEventHandler(viewModel, 0)
        val resultFlow = FlowUtils.prepare(checkoutOrdererFlow(repository, request))
        FlowUtils.collectWith({ handler(it as AuthResult) }, resultFlow)
    }
