/*
 * Requests a session through SessionTokenFlow and hands each result to the kind-1 handler, which
 * posts the success data to sessionCreationEvents.
 */
package app.checkout

import app.auth.state.AuthResult

import app.data.flow.SessionTokenFlow
import app.util.FlowUtils
import kotlinx.coroutines.flow.flow

suspend fun loadPaymentMethods(viewModel: CheckoutViewModel) {
        val repository = viewModel.checkoutRepository
        val handler = CheckoutEventHandler(viewModel, 1)
        val resultFlow = FlowUtils.prepare(SessionTokenFlow(repository))
        FlowUtils.collectWith({ handler(it as AuthResult) }, resultFlow)
    }
