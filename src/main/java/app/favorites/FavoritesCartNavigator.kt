/*
 * Tells the hosting MainActivity whether the shared BaseViewModel product id list has entries, by
 * calling its non-empty or its empty callback.
 */
package app.favorites

import app.ui.base.BaseViewModel
import com.lanvifen.androidapp.ui.favorites.FavoritesFragment
import com.lanvifen.androidapp.ui.main.MainActivity

internal class FavoritesCartNavigator(
    private val fragment: FavoritesFragment,
) {

    suspend operator fun invoke() {
        if (BaseViewModel.productIds.isNotEmpty()) {
            (fragment.activity as MainActivity).onFavoritesNotEmpty()
        } else {
            (fragment.activity as MainActivity).onFavoritesEmpty()
        }
    }
}
