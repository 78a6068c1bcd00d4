/*
 * Reads the filter summary, filter query and selected sort id from the view model, then collects
 * the repository's product list flow for the listing id. Each emission goes to a kind-0
 * SearchResultHandler, which takes its product-list path.
 */
package app.productlisting

import app.auth.state.AuthResult
import app.data.flow.productListFlow
import app.util.FlowUtils
import kotlinx.coroutines.flow.flow

class SearchFlowCollector(
    private val viewModel: ProductListingViewModel,
    private val listingId: String,
    private val query: String,
    private val category: String
) {

    suspend fun collect() {
        val summary = viewModel.getFilterSummary()
        val filterQuery = viewModel.buildFilterQuery()
        val sortId = viewModel.filterState.selectedSortId
        val handler = SearchResultHandler(viewModel, query, category, 0)
        val flow = FlowUtils.prepare(
            viewModel.productRepository.productListFlow(listingId, summary, filterQuery, sortId)
        )
        // The cast throws ClassCastException if the flow emits anything that is not an AuthResult.
        FlowUtils.collectWith({ handler(it as AuthResult) }, flow)
    }
}
