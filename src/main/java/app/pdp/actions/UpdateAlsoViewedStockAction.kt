/*
 * Passes the also-viewed adapter to updateSoldOutTexts together with the localized no-stock,
 * coming-soon and notify strings, in that order, the same keys the also-bought action uses.
 */
package app.pdp.actions

import app.product.action.ProductAdapter
import com.lanvifen.androidapp.ui.pdp.ProductDetailFragment

class UpdateAlsoViewedStockAction(private val fragment: ProductDetailFragment) {
    suspend fun perform() {
        val vm = fragment.viewModel as ProductDetailViewModel
        updateSoldOutTexts(
            fragment.alsoViewedAdapter,
            vm.localizationUtil.getString("/Stock/NoStock"),
            vm.localizationUtil.getString("/SingleProduct/ComingSoon/ComingSoonText"),
            vm.localizationUtil.getString("/Choose/Notify")
        )
    }
}
