/*
 * Prepares a RenvoRioFlow for the sku and collects it with a ResultObserver wrapping a StateSink
 * for this view model.
 */
package app.pdp.actions

import app.data.flow.RenvoRioFlow
import app.data.flow.ResultObserver
import app.util.FlowUtils
import kotlinx.coroutines.flow.flow

suspend fun ProductDetailViewModel.collectStock(sku: String) {
    val stockFlow = FlowUtils.prepare(RenvoRioFlow(productRepository, sku))
    FlowUtils.collectWith(ResultObserver(StateSink(this, 4), 3), stockFlow)
}
