/*
 * Passes the current filter summary, filter query and selected sort id to the repository's
 * submitRequest, with a kind-1 ResultHandler as its handler.
 */
package app.productlisting

import kotlinx.coroutines.CoroutineScope
import app.filter.callbacks.submitRequest

class SearchRequestCall(private val viewModel: ProductListingViewModel) {

    suspend fun run(scope: CoroutineScope) {
        val summary = viewModel.getFilterSummary()
        val query = viewModel.buildFilterQuery()
        val sortId = viewModel.filterState.selectedSortId
        val handler = ResultHandler(viewModel, 1)
        viewModel.productRepository.submitRequest(summary, query, sortId, handler)
    }
}
