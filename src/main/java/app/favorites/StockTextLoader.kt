/*
 * Fetches four translated strings from the favorites view model and stores them on the liked items
 * adapter: no stock, coming soon, notify and add to cart.
 */
package app.favorites

import app.product.action.LikedItemsAdapter
import com.lanvifen.androidapp.ui.favorites.FavoritesFragment

internal class StockTextLoader(
    private val adapter: LikedItemsAdapter,
    private val fragment: FavoritesFragment,
) {

    suspend operator fun invoke() {
        val noStockText = (fragment.viewModel as FavoritesViewModel).localizationUtil.getTranslation("/Stock/NoStock")
        val comingSoonText = (fragment.viewModel as FavoritesViewModel).localizationUtil.getTranslation("/SingleProduct/ComingSoon/ComingSoonText")
        val notifyText = (fragment.viewModel as FavoritesViewModel).localizationUtil.getTranslation("/Choose/Notify")
        val addText = (fragment.viewModel as FavoritesViewModel).localizationUtil.getTranslation("/Cart/Add")

        // All four lookups finish before any adapter field is assigned.
        adapter.titleTextSoldOut = noStockText
        adapter.titleComingSoonText = comingSoonText
        adapter.descriptionTextSoldOut = notifyText
        adapter.addToCartText = addText
    }
}
