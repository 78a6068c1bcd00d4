package app.pdp.actions

import com.lanvifen.androidapp.ui.pdp.ProductDetailFragment

/**
 * Updates the size-selector adapter stock labels from the localization util.
 */
suspend fun sizeStockTextCoroutine(fragment: ProductDetailFragment) {
    // Sets the same two labels as selectVariationsCoroutine, without replacing the adapter's
    // items.
    val sizeAdapter = fragment.sizeAdapter
    sizeAdapter.stockLevelLowText = fragment.productDetailViewModel.localizationUtil.localize("/Stock/LowStock")
    sizeAdapter.stockLevelNoneText = fragment.productDetailViewModel.localizationUtil.localize("/Stock/NoStock")
}
