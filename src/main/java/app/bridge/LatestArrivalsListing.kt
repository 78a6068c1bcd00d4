/*
 * Navigates from the home fragment to the product listing for a list of product ids, sorted by
 * date, with a translated title and the ids passed as the listing query.
 */
package app.bridge

import app.bridge.ProductListingViewModel as HomeViewModel
import app.util.AppHelpers
import app.util.CollectionHelpers
import androidx.navigation.fragment.NavHostFragment
import com.lanvifen.androidapp.ui.home.HomeFragment
import com.lanvifen.androidapp.ui.product.ProductListingState
import kotlinx.coroutines.CoroutineScope

class LatestArrivalsListing(
    private val fragment: HomeFragment,
    private val products: ArrayList<String>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Throws ClassCastException unless the fragment's view model is a ProductListingViewModel;
        // a missing repository or translation gives an empty title.
        NavHostFragment.findNavController(fragment).navigate(
            ActionHomeToProductListing(
                ProductListingState(
                    categoryId = "",
                    query = AppHelpers.concat(CollectionHelpers.joinIds(products), "&sortOption=date"),
                    title =
                        (fragment.viewModel as HomeViewModel).translationRepository?.getTranslation("/MainMenu/LatestArrivals")
                            ?: "",
                )
            )
        )
    }
}
