package app.pdp.actions

import app.data.flow.EventDispatcher
import app.data.flow.reviewsFlow
import app.util.FlowUtils
import kotlinx.coroutines.flow.flow

suspend fun ProductDetailViewModel.loadProductSearch(sku: String, size: String) {
    pendingSizeCode = sku
    val formattedSize = kotlin.text.z_2.y(5, kotlin.text.z_2.x(2, size))

    // Reviews are requested with the reformatted size, not the raw size argument.
    val reviewsFlow = FlowUtils.wrapFlow(productRepository.reviewsFlow(sku, formattedSize, 0))
    FlowUtils.collectFlow(EventDispatcher(12, StateSink(this, 7)), reviewsFlow)
}
