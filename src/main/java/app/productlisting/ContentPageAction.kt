package app.productlisting

import api.ApiService
import com.lanvifen.androidapp.ui.product.ProductListingState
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
            val prefs = viewModel.sharedHelper
            try {
                val content = (viewModel.productRepository.first as ApiService)
                    .getContentPage(contentId, prefs.selectedCountryCode ?: "SWE", prefs.selectedLanguageCode ?: "en-US")
                viewModel.resultCountLiveData.postValue(content to state)
            } catch (e: Exception) {
                viewModel.errorEvents.postValue(e.message ?: "")
            } finally {
                viewModel.toastEvents.postValue(false)
            }
        }
    }
}
