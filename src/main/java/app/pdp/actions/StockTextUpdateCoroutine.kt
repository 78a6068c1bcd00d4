package app.pdp.actions

import com.lanvifen.androidapp.ui.pdp.ProductDetailFragment
import app.product.action.ProductAdapter

/**
 * Refreshes the "out of stock / coming soon / notify" labels on the also-* carousels from the
 * localization util.
 */
suspend fun stockTextUpdateCoroutine(fragment: ProductDetailFragment) {
    val localizationUtil = fragment.productDetailViewModel.localizationUtil
    // Both carousel adapters get the same three texts in the same order: no stock, coming soon,
    // notify.
    updateSoldOutTexts(
        fragment.alsoViewedAdapter,
        localizationUtil.localize("/Stock/NoStock"),
        localizationUtil.localize("/SingleProduct/ComingSoon/ComingSoonText"),
        localizationUtil.localize("/Choose/Notify"),
    )
    updateSoldOutTexts(
        fragment.alsoBoughtAdapter,
        localizationUtil.localize("/Stock/NoStock"),
        localizationUtil.localize("/SingleProduct/ComingSoon/ComingSoonText"),
        localizationUtil.localize("/Choose/Notify"),
    )
}
