/*
 * Passes the also-bought adapter to updateSoldOutTexts together with the localized no-stock,
 * coming-soon and notify strings, in that order, each looked up through the product detail view
 * model.
 */
package app.pdp.actions

import app.product.action.ProductAdapter
import com.lanvifen.androidapp.ui.pdp.ProductDetailFragment

class UpdateAlsoBoughtStockAction(private val fragment: ProductDetailFragment) {
    suspend fun perform() {
        val vm = fragment.viewModel as ProductDetailViewModel
        updateSoldOutTexts(
            fragment.alsoBoughtAdapter,
            vm.localizationUtil.getString("/Stock/NoStock"),
            vm.localizationUtil.getString("/SingleProduct/ComingSoon/ComingSoonText"),
            vm.localizationUtil.getString("/Choose/Notify")
        )
    }
}
