package app.pdp.actions

import app.ui.base.AnalyticsEvent
import app.ui.base.VariationSelection

/**
 * Follows the event bus for the product page's bundle (shop the look): a cart line of an outfit
 * that was removed from the bag (VariationSelection, sent by the cart) is no longer marked as added.
 */
class BundleFlowHandler(private val viewModel: ProductDetailViewModel) : suspend (AnalyticsEvent) -> Unit {
    override suspend fun invoke(event: AnalyticsEvent) {
        if (event is VariationSelection) viewModel.updateSizeAddedToBag(event.variationIdentifier, false)
    }
}
