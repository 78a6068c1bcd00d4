package app.pdp.actions

import com.lanvifen.androidapp.data.model.VariationModel
import com.lanvifen.androidapp.ui.pdp.ProductDetailFragment

/**
 * Marks every variation selected, feeds the horizontal size adapter, and defaults the selected
 * size to the first variation.
 */
suspend fun selectVariationsCoroutine(variations: List<VariationModel>, fragment: ProductDetailFragment) {
    // toMutableList copies the list but not its elements, so the caller's VariationModel objects
    // are marked selected as well.
    val variationModel = variations.toMutableList().apply { forEach { it.isSelected = true } }.toList()
    val sizeAdapter = fragment.sizeAdapter
    sizeAdapter.stockLevelLowText = fragment.productDetailViewModel.localizationUtil.localize("/Stock/LowStock")
    sizeAdapter.stockLevelNoneText = fragment.productDetailViewModel.localizationUtil.localize("/Stock/NoStock")
    fragment.sizeAdapter.setItems(variationModel)
    // An empty list leaves selectedSize null.
    fragment.productDetailViewModel.selectedSize = variationModel.firstOrNull()
}
