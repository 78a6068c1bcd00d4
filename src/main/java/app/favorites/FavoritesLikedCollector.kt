/*
 * Passes each collected page of liked items to the fragment's adapter, together with the shared
 * product id list and the two translated price labels, which may be null.
 */
package app.favorites

import app.paging.LikedItemsPage
import app.ui.base.BaseViewModel
import com.lanvifen.androidapp.ui.favorites.FavoritesFragment

internal class FavoritesLikedCollector(
    private val fragment: FavoritesFragment,
    private val bestRecentPrice: String?,
    private val originalPrice: String?,
) {

    suspend operator fun invoke(it: LikedItemsPage) {
        val likedItemsAdapter = fragment.likedAdapter
        val idSuffixes = BaseViewModel.productIds
        likedItemsAdapter.submitLikedItems(it, idSuffixes, bestRecentPrice, originalPrice)
    }
}
