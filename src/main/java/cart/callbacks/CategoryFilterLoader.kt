package cart.callbacks

import app.data.flow.ResultObserver
import app.ui.toFilterJson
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
            Filter(type = "StringArrayFilterValue", name = "categories", stringArrayValue = categories),
            Filter(type = "BooleanFilterValue", name = "most-wanted", booleanValue = mostWanted)
        )

        viewModel.productRepository.submitRequest(
            null,
            filters.toList().toFilterJson(),
            "popularity",
            ResultObserver(viewModel, 20)
        )
    }
}
