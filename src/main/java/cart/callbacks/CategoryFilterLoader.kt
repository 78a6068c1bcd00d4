package cart.callbacks

import app.data.flow.ResultObserver
import app.ui.FilterMappers
import app.backend.AppHelper
import com.lanvifen.androidapp.data.model.Filter

/**
 * Asks the product repository for items that match the categories and the most-wanted flag, sorted
 * by popularity. Results go to the dialog's view model.
 */
class CategoryFilterLoader(
    private val categories: List<String>,
    private val mostWanted: Boolean?,
    private val viewModel: AddedToCartDialogViewModel
) {
    /**
     * Both filters are always sent, even when categories is empty or mostWanted is null.
     */
    suspend fun load() {
        val filters = arrayListOf(
            Filter(filterValueType = "StringArrayFilterValue", id = "categories", selectedFilterValues = categories),
            Filter(filterValueType = "BooleanFilterValue", id = "most-wanted", value = mostWanted)
        )

        viewModel.productRepository.submitRequest(
            null,
            filters.toList().toFilterJson(),
            "popularity",
            ResultObserver(viewModel, 20)
        )
    }
}

/** The filters as the product list request takes them (FilterMappers' JSON). */
internal fun List<Filter>.toFilterJson() = FilterMappers.toFilterJson(this)

/** A product list request (query, filter JSON, sort) whose states go to [handler]. */
internal suspend fun AppHelper.submitRequest(query: String?, filterJson: String, sort: String, handler: (Any?) -> Unit) =
    checkState(query ?: "", filterJson, sort, handler)

/** The most-wanted products of the given categories, for the cart's upsell list. */
suspend fun AddedToCartDialogViewModel.loadMostWanted(categories: List<String>, mostWanted: Boolean?) =
    CategoryFilterLoader(categories, mostWanted, this).load()
