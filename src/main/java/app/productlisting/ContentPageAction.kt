package app.productlisting

import app.data.flow.contentFlow
import com.lanvifen.androidapp.ui.product.ProductListingState
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.launch

/**
 * A promotion linking to a content page (kind 0): the page is fetched and handed, with the listing
 * state to open it in, to resultCountLiveData (the screen then opens the page's product list).
 */
class ContentPageAction(
    private val viewModel: ProductListingViewModel,
    private val contentId: String,
    private val state: ProductListingState,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        viewModel.launch {
            try {
                val content = contentFlow(viewModel.pagesRepository, contentId).single()
                viewModel.resultCountLiveData.postValue(content to state)
            } catch (e: Exception) {
                viewModel.errorEvents.postValue(e.message ?: "")
            } finally {
                viewModel.toastEvents.postValue(false)
            }
        }
    }
}
