package app.checkout

import app.collector.ResultCollector
import app.data.flow.CheckoutOrdererFlow
import app.flow.FlowUtils
import com.lanvifen.androidapp.data.model.request.CheckoutOrdererRequest
import kotlinx.coroutines.flow.flow

/**
 * This path never sets shippingUpdating, and the kind 0 branch never clears it.
 */
suspend fun placeOrder(viewModel: CheckoutViewModel, request: CheckoutOrdererRequest) {
        val repository = viewModel.checkoutRepository
        val handler = CheckoutEventHandler(viewModel, 0)
        val resultFlow = FlowUtils.prepare(flow(CheckoutOrdererFlow(repository, request)))
        FlowUtils.collectWith(ResultCollector(handler, 19), resultFlow)
    }
