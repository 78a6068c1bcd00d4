/*
 * Reloads the checkout through CheckoutLoadFlow with the flag raised, so the kind-5 handler can
 * post the Checkout, log begin_checkout once and lower the flag.
 */
package app.checkout

import app.auth.state.AuthResult

import app.data.flow.CheckoutLoadFlow
import app.util.FlowUtils
import kotlinx.coroutines.flow.flow

suspend fun loadCheckout(viewModel: CheckoutViewModel) {
        viewModel.shippingUpdating.postValue(true)
        val handler = CheckoutEventHandler(viewModel, 5)
        val repository = viewModel.checkoutRepository
        val resultFlow = FlowUtils.prepare(CheckoutLoadFlow(repository))
        FlowUtils.collectWith({ handler(it as AuthResult) }, resultFlow)
    }
