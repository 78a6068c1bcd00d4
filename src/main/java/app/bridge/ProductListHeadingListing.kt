/*
 * Navigates from the home fragment to a product listing whose query is just the joined product
 * ids, with no sort suffix, titled by the product list heading translation.
 */
package app.bridge

import app.bridge.ProductListingViewModel as HomeViewModel
import app.util.CollectionHelpers
import androidx.navigation.fragment.NavHostFragment
import com.lanvifen.androidapp.ui.home.HomeFragment
import com.lanvifen.androidapp.ui.product.ProductListingState
import kotlinx.coroutines.CoroutineScope

class ProductListHeadingListing(
    private val fragment: HomeFragment,
    private val products: ArrayList<String>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The view model cast throws unless it is a ProductListingViewModel; a missing translation
        // gives an empty title.
        NavHostFragment.findNavController(fragment).navigate(
            ActionHomeToProductListing(
                ProductListingState(
                    categoryId = "",
                    query = CollectionHelpers.joinIds(products),
                    title =
                        (fragment.viewModel as HomeViewModel).translationRepository?.getTranslation("/MainMenu/ProductListHeading")
                            ?: ""
                )
            )
        )
    }
}
