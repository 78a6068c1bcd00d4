package app.search.brands

import app.data.flow.brandFlow
import app.util.FlowUtils

/**
 * BrandsLoadCoroutine
 *
 * Loads the brands flow and hands each result to the view model's result handler.
 */
class BrandsLoadCoroutine(private val viewModel: ViewModelScope) {

    suspend fun load() {
        val worker = viewModel.worker
        val handler = LambdaDispatcher(viewModel, 0)
        val flow = FlowUtils.prepare(brandFlow(viewModel))
        // Each emitted value passes through the mode 20 wrapper into the mode 0 dispatcher, which
        // updates this view model.
        FlowUtils.collectWith(LambdaDispatcher(handler, 20), flow)
    }
}
