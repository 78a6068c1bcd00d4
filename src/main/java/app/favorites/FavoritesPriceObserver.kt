/*
 * Loads the best-recent-price and original-price labels only when pagination is enabled. It then
 * collects the paged likes and hands each page to FavoritesLikedCollector.
 */
package app.favorites

import com.lanvifen.androidapp.ui.favorites.FavoritesFragment
import kotlinx.coroutines.flow.collectLatest

internal class FavoritesPriceObserver(
    private val fragment: FavoritesFragment,
) {

    suspend operator fun invoke() {
        val viewModel = fragment.viewModel as FavoritesViewModel
        val bestRecentPrice =
            if (viewModel.paginationEnabled) viewModel.localizationUtil.getTranslation("/ProductListing/BestRecentPrice") else null
        val originalPrice =
            if (viewModel.paginationEnabled) viewModel.localizationUtil.getTranslation("/Price/OriginalPrice") else null
        // collectLatest cancels the handling of an older page when a newer one arrives.
        viewModel.getPagedLikes().collectLatest {
            FavoritesLikedCollector(fragment, bestRecentPrice, originalPrice).invoke(it)
        }
    }
}
