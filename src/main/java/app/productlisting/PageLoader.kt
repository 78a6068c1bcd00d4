/*
 * Either resets the view model's filters or loads banners, depending on whether a query was
 * supplied; with a query, the BannerFlow is collected into a ResultHandler of kind 2.
 */
package app.productlisting

import app.data.flow.BannerFlow
import app.util.FlowUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flow

class PageLoader(
    private val scope: CoroutineScope,
    private val query: String?,
    private val viewModel: ProductListingViewModel
) {

    suspend fun load() {
        // Copying the property into a local gives the else branch a smart-cast String to hand to
        // BannerFlow.
        val pageQuery = query
        when (pageQuery) {
            // A null query starts no fetch at all; only the filters are reset.
            null -> {
                viewModel.resetFilters()
            }
            else -> {
                val handler = ResultHandler(viewModel, 2)
                val flow = FlowUtils.prepare(
                    BannerFlow(viewModel.productRepository, pageQuery)
                )
                FlowUtils.collectWith(handler, flow)
            }
        }
    }
}
