/*
 * Navigates from the home fragment to a product listing of the given ids, sorted by popularity, as
 * a PRODUCT_LIST page with a translated browse title.
 */
package app.bridge

import app.bridge.ProductListingViewModel as HomeViewModel
import app.productlisting.FilterType as FilterType2
import app.util.AppHelpers
import app.util.CollectionHelpers
import androidx.navigation.fragment.NavHostFragment
import com.lanvifen.androidapp.ui.home.HomeFragment
import com.lanvifen.androidapp.ui.product.ProductListingState
import kotlinx.coroutines.CoroutineScope

class PopularProductsListing(
    private val fragment: HomeFragment,
    private val products: ArrayList<String>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Leaves categoryId at ProductListingState's default; the view model cast throws unless it
        // is a ProductListingViewModel, and a null translation gives an empty title.
        NavHostFragment.findNavController(fragment).navigate(
            ActionHomeToProductListing(
                ProductListingState(
                    query = AppHelpers.concat(CollectionHelpers.joinIds(products), "&sortOption=popularity"),
                    title =
                        (fragment.viewModel as HomeViewModel).translationRepository?.getTranslation("/MainMenu/BrowseProducts")
                            ?: "",
                    pageType = FilterType2.PRODUCT_LIST,
                )
            )
        )
    }
}
