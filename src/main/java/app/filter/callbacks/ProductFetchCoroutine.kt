/*
 * Submits a product request built from the view model's category, filter parameters and selected
 * sort, and routes the results to SearchResultHandler with index 0.
 */
package app.filter.callbacks

suspend fun ProductFetchCoroutine(viewModel: FilterViewModel, enabled:Boolean) {
    viewModel.productRepository.submitRequest(
        FilterViewModel.buildCategoryParam(viewModel),
        FilterViewModel.buildFilterParams(viewModel),
        viewModel.filterState.selectedSortId,
        SearchResultHandler(viewModel,enabled,0)
    )

}
