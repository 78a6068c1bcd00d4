/*
 * Reads the filter summary, filter query and selected sort id from the view model, builds a
 * SearchFlow for the query and collects it through FlowUtils. Each emission goes to a kind-1
 * SearchResultHandler, so successes are read as SearchResponse and their suggestions update
 * priceLiveData.
 */
package app.productlisting

import app.auth.state.AuthResult
import app.data.flow.SearchFlow
import app.util.FlowUtils
import kotlinx.coroutines.flow.flow

class SuggestionSearch(
    private val viewModel: ProductListingViewModel,
    private val query: String,
    private val category: String
) {

    suspend fun search() {
        val summary = viewModel.getFilterSummary()
        val filterQuery = viewModel.buildFilterQuery()
        val sortId = viewModel.filterState.selectedSortId
        val handler = SearchResultHandler(viewModel, query, category, 1)
        val flow = FlowUtils.prepare(
            SearchFlow(viewModel.productRepository, query, filterQuery, sortId, summary).build()
        )
        FlowUtils.collectWith({ handler(it as AuthResult) }, flow)
    }
}
