/*
 * Loads a category's products with the current filters. It takes filterState.categoryId (held in
 * updateUI), the category and facet string, the filter string and the sort id, then builds
 * productListFlow on productRepository. The flow is collected through an EventDispatcher into a
 * SearchResultHandler. Unlike facetLoadCoroutine, it sends no search query.
 */
package app.filter.callbacks

import app.data.flow.EventDispatcher
import app.data.flow.productListFlow
import app.util.FlowUtils
import kotlinx.coroutines.flow.flow

internal suspend fun productLoadCoroutine(
    viewModel: FilterViewModel,
    clearData: Boolean
) {
    val helper = viewModel.productRepository
    val updateUI = viewModel.filterState.categoryId
    val buildCategoryParam = FilterViewModel.buildCategoryParam(viewModel)
    val buildFilterParams = FilterViewModel.buildFilterParams(viewModel)
    val selectedSortId = viewModel.filterState.selectedSortId
    val searchResultHandler =
        SearchResultHandler(viewModel, clearData, 1)
    val productListFlow = FlowUtils.prepare(
        helper.productListFlow(
                updateUI,
                buildCategoryParam,
                buildFilterParams, selectedSortId
            )
    )
    FlowUtils.collectWith(
        EventDispatcher(
            14,
            searchResultHandler
        ),
        productListFlow
    )
}
