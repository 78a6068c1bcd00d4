package app.bridge

import app.bridge.ProductListingViewModel as HomeViewModel
import com.lanvifen.androidapp.ui.home.HomeFragment
import com.lanvifen.androidapp.data.model.Product
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Locale

/**
 * Shows the localized "recently viewed" title and hands the products on to the main thread
 */

class RecentlyViewedCoroutine(
    val fragment: HomeFragment,
    val list: ArrayList<Product>
) {

    suspend fun invoke() {
        val homeViewModel = fragment.getViewModel() as HomeViewModel

        // Get localized label
        val recentlyText = homeViewModel.translationRepository
            ?.getTranslation("/Header/Views/RecentlyViewed") ?: ""

        // Update title
        fragment.binding?.titleText?.text = recentlyText.uppercase(Locale.ROOT)

        val products = list.toList()
        // Only the stock update is switched to Main. The title above is set on whichever
        // dispatcher calls invoke.
        withContext(Dispatchers.Main) {
            (app.bridge.HomeStockUpdateCoroutine(fragment, products, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)(this)
        }
    }
}
