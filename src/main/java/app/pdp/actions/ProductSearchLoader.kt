/*
 * Stores the sku as pendingSizeCode, then collects the reviews flow for that sku and the trimmed
 * size.
 */
package app.pdp.actions

import app.data.flow.EventDispatcher
import app.data.flow.reviewsFlow
import app.util.FlowUtils
import kotlinx.coroutines.flow.flow

suspend fun ProductDetailViewModel.loadProductSearch(sku: String, size: String) {
    pendingSizeCode = sku
    // Drops two leading and five trailing characters, so "ab1234567" becomes "12"; input shorter
    // than seven characters becomes empty.
    val formattedSize = size.drop(2).dropLast(5)

    val reviewsFlow = FlowUtils.wrapFlow(productRepository.reviewsFlow(sku, formattedSize, 0))
    FlowUtils.collectFlow(EventDispatcher(12, StateSink(this, 7)), reviewsFlow)
}
