package app.checkout

import app.collector.ResultCollector
import app.data.flow.SessionTokenFlow
import app.flow.FlowUtils
import kotlinx.coroutines.flow.flow

/**
 * Kind 1 routes the session-token result to sessionCreationEvents.
 */
suspend fun loadPaymentMethods(viewModel: CheckoutViewModel) {
        val repository = viewModel.checkoutRepository
        val handler = CheckoutEventHandler(viewModel, 1)
        val resultFlow = FlowUtils.prepare(flow(SessionTokenFlow(repository)))
        FlowUtils.collectWith(ResultCollector(handler, 9), resultFlow)
    }
