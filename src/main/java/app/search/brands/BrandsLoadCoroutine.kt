package app.search.brands

import app.flow.applyDefaults
import app.flow.collectWith

/**
 * BrandsLoadCoroutine
 *
 * Loads the brands flow and hands each result to the view model's result handler.
 */
class BrandsLoadCoroutine(private val viewModel: ViewModelScope) {

    suspend fun load() {
        val worker = viewModel.worker
        val handler = LambdaDispatcher(viewModel, 0)
        val flow = app.data.flow.BrandFlow().applyDefaults()
        // Each emitted value passes through the mode 20 wrapper into the mode 0 dispatcher, which
        // updates this view model.
        collectWith(LambdaDispatcher(handler, 20), flow)
    }
}
