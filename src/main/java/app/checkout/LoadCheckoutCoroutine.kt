package app.checkout

import app.collector.ResultCollector
import app.data.flow.CheckoutLoadFlow
import app.flow.FlowUtils
import kotlinx.coroutines.flow.flow

suspend fun loadCheckout(viewModel: CheckoutViewModel) {
        // Raised before loading. The kind 5 branch clears it even when the result is an error or
        // empty.
        viewModel.shippingUpdating.value = true
        val handler = CheckoutEventHandler(viewModel, 5)
        val repository = viewModel.checkoutRepository
        val resultFlow = FlowUtils.prepare(flow(CheckoutLoadFlow(repository)))
        FlowUtils.collectWith(ResultCollector(handler, 10), resultFlow)
    }
