package app.productlisting

import app.data.flow.SearchFlow
import app.util.FlowUtils
import kotlinx.coroutines.launch

/**
 * Runs a search listing's first request (kind 1): the query with the selected facets, filters and
 * sort; SearchResultHandler turns the result into the listing's state.
 */
class SearchRequestTask(
    private val viewModel: ProductListingViewModel,
    private val query: String,
    private val searchType: String?,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        viewModel.launch {
            val flow = SearchFlow(viewModel.productRepository, query, viewModel.getFilters(), viewModel.filterState.selectedSortId, viewModel.getFacets()).build()
            FlowUtils.collectWith(SearchResultHandler(viewModel, query, searchType ?: "", kind), FlowUtils.prepare(flow))
        }
    }
}
