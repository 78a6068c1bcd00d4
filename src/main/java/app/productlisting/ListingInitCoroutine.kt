/*
 * Coroutine body run when the product listing starts. It logs a screen view and an "af_list_view"
 * event, loads translated sold-out, coming-soon and notify texts into the liked-items adapter, and
 * sets the column count once per fragment.
 */
package app.productlisting

import com.lanvifen.androidapp.ui.product.ProductListingFragment
import kotlinx.coroutines.CoroutineScope

class ListingInitCoroutine(val fragment: ProductListingFragment) : suspend (CoroutineScope) -> Unit {
    constructor(fragment: ProductListingFragment, continuation: kotlin.coroutines.Continuation<*>?) : this(fragment)

    override suspend fun invoke(p1: CoroutineScope) {
        fragment.viewModel.analyticsHelper.trackScreenView("ProductList_Page", "ProductList_Page")
        val analyticsHelper = fragment.viewModel.analyticsHelper
        // The list-view event is sent with an empty value map.
        val eventValues = HashMap<String, Any>()
        analyticsHelper.appsFlyer.logEvent(fragment.requireContext(), "af_list_view", eventValues)
        val adapter = fragment.likedItemsAdapter
        val soldOutTitle = fragment.viewModel.localizationUtil.getTranslation("/Stock/NoStock")
        val comingSoonTitle = fragment.viewModel.localizationUtil.getTranslation("/SingleProduct/ComingSoon/ComingSoonText")
        val soldOutDescription = fragment.viewModel.localizationUtil.getTranslation("/Choose/Notify")
        adapter.soldOutTitle = soldOutTitle
        adapter.comingSoonTitle = comingSoonTitle
        adapter.soldOutDescription = soldOutDescription
        // notifyMap is reset to null on every run, not only the first.
        adapter.notifyMap = null

        // Only the first run sets up the column count.
        if (!fragment.initialized) {
            // Setting the flag before setColumnCount means every later run skips the column setup.
            fragment.initialized = true
            fragment.setColumnCount(-1)
        }
    }
}
