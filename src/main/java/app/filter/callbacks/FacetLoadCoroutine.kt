/*
 * Loads search results for the filter screen. It reads the query and sort id from filterState and
 * builds both encoded parameter strings from the view model's current selections. It then builds a
 * SearchFlow on productRepository and collects it into an EventDispatcher, which passes results to
 * a SearchResultHandler created with clearData.
 */
package app.filter.callbacks

import app.data.flow.EventDispatcher
import app.data.flow.SearchFlow
import app.util.FlowUtils
import kotlinx.coroutines.flow.flow

internal suspend fun facetLoadCoroutine(
    viewModel: FilterViewModel,
    clearData: Boolean,
) {

    val productMapHelper = viewModel.productRepository
    // Both parameter strings are built before the flow exists, so changes to filterState made
    // while the request runs don't alter it.
    val categoryFilter = FilterViewModel.buildCategoryParam(viewModel)
    val filterParam = FilterViewModel.buildFilterParams(viewModel)
    val filterState = viewModel.filterState
    val sortOption = filterState.selectedSortId
    val searchResultHandler = SearchResultHandler(viewModel, clearData, 2)
    val query = filterState.query
    val searchFlow = FlowUtils.prepare(
        SearchFlow(productMapHelper, query, filterParam, sortOption, categoryFilter).build()
    )
    FlowUtils.collectWith(
        EventDispatcher(
            15,
            searchResultHandler
        ),
        searchFlow
    )
}
