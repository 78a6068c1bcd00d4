/*
 * Navigates from the home fragment to a product listing of the given ids, with no sort parameter
 * appended, titled with the sale translation.
 */
package app.bridge

import app.bridge.ProductListingViewModel as HomeViewModel
import app.util.CollectionHelpers
import androidx.navigation.fragment.NavHostFragment
import com.lanvifen.androidapp.ui.home.HomeFragment
import com.lanvifen.androidapp.ui.product.ProductListingState
import kotlinx.coroutines.CoroutineScope

class SaleListing(
    private val fragment: HomeFragment,
    private val products: ArrayList<String>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Needs fragment.viewModel to be a ProductListingViewModel, else the cast throws; without
        // a repository or translation the title is empty.
        NavHostFragment.findNavController(fragment).navigate(
            ActionHomeToProductListing(
                ProductListingState(
                    categoryId = "",
                    query = CollectionHelpers.joinIds(products),
                    title =
                        (fragment.viewModel as HomeViewModel).translationRepository?.getTranslation("/MainMenu/Sale")
                            ?: "",
                )
            )
        )
    }
}
