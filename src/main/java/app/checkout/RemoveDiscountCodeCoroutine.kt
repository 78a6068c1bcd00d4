/*
 * Sends the id through PaymentMethodsFlow with the flag raised. The kind-4 handler posts a
 * PaymentMethodsApiResponse to placeOrderEvents and lowers the flag after each result.
 */
package app.checkout

import app.auth.state.AuthResult

import app.data.flow.PaymentMethodsFlow
import app.util.FlowUtils
import kotlinx.coroutines.flow.flow

suspend fun removeDiscountCode(viewModel: CheckoutViewModel, id: String) {
        viewModel.shippingUpdating.postValue(true)
        val handler = CheckoutEventHandler(viewModel, 4)
        val repository = viewModel.checkoutRepository
        val resultFlow = FlowUtils.prepare(PaymentMethodsFlow(repository, id))
        FlowUtils.collectWith({ handler(it as AuthResult) }, resultFlow)
    }
