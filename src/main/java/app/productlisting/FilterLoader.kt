/*
 * Collects the repository's promotion code flow through FlowUtils, handing each emission to a
 * ResultHandler built with this view model and kind 3.
 */
package app.productlisting

import app.data.flow.promotionCodeFlow
import app.util.FlowUtils
import kotlinx.coroutines.flow.flow

class FilterLoader(private val viewModel: ProductListingViewModel) {

    suspend fun load() {
        val handler = ResultHandler(viewModel, 3)
        val flow = FlowUtils.prepare(viewModel.productRepository.promotionCodeFlow())
        FlowUtils.collectWith(handler, flow)
    }
}
