/*
 * Prepares a ProductFlow2 for the sku and collects it through a LambdaDispatcher wrapping a
 * StateSink for this view model.
 */
package app.pdp.actions

import app.data.flow.ProductFlow2
import app.search.brands.LambdaDispatcher
import app.util.FlowUtils
import kotlinx.coroutines.flow.flow

suspend fun ProductDetailViewModel.collectProductData(sku: String) {
    val productFlow = FlowUtils.prepare(ProductFlow2(productRepository, sku))
    FlowUtils.collectWith(LambdaDispatcher(StateSink(this, 3), 26), productFlow)
}
