/*
 * Wraps the repository's promotion-code flow and collects it with an EventDispatcher built around
 * a StateSink for this view model.
 */
package app.pdp.actions

import app.data.flow.EventDispatcher
import app.data.flow.promotionCodeFlow
import app.util.FlowUtils
import kotlinx.coroutines.flow.flow

suspend fun ProductDetailViewModel.collectBadgeCount() {
    val badgeFlow = FlowUtils.wrapFlow(productRepository.promotionCodeFlow())
    FlowUtils.collectFlow(EventDispatcher(20, StateSink(this, 5)), badgeFlow)
}
