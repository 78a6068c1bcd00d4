/*
 * Builds a ProductTagListFlow over the view model's repository and collects it through FlowUtils
 * into a ResultHandler of kind 0.
 */
package app.productlisting

import app.data.flow.ProductTagListFlow
import app.util.FlowUtils
import kotlinx.coroutines.flow.flow

class LoadOnceCollector(private val viewModel: ProductListingViewModel) {

    suspend fun collect() {
        val handler = ResultHandler(viewModel, 0)
        val flow = FlowUtils.prepare(ProductTagListFlow(viewModel.productRepository))
        FlowUtils.collectWith(handler, flow)
    }
}
