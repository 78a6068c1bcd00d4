/*
 * Callback for the edit bottom sheet whose case number picks its behaviour. Case 0 takes a
 * CartSizePreviousData and launches RemoveFromCartCoroutine on the CheckoutViewModel, but only
 * when the chosen variation differs from the item's current one. Every other case reads its
 * argument as an optional Optimizely user context and tracks a "remove_from_cart" event with
 * attributes built from the sheet's context.
 */
package app.checkout2

import app.analytics.AnalyticsUtils
import com.lanvifen.androidapp.ui.cart.sizeBottomSheet.CartSizePreviousData
import com.lanvifen.androidapp.ui.checkout.editbottomsheet.CheckoutCartEditBottomSheet
import com.optimizely.ab.OptimizelyUserContext
import kotlinx.coroutines.launch

class CheckoutCartEditLambda(val bottomSheet: CheckoutCartEditBottomSheet,val case : Int)  : Function1<Any?, Unit>{
    override fun invoke(p1: Any?) = when (case) {
        0 -> {
            val pair = p1 as CartSizePreviousData
            val cartItem = pair.cartItem
            if (cartItem.variationIdentifier != pair.selectedVariationId) {
                val viewModel = bottomSheet.viewModel as CheckoutViewModel
                viewModel.launch(block = RemoveFromCartCoroutine(viewModel, cartItem, pair.selectedVariationId))
            }
            Unit
        }
        1 -> {
            val client = p1 as OptimizelyUserContext?
            val featureKey = "remove_from_cart"
            // Attributes are built before the null check on client, so requireContext runs even
            // when there is no client to track with.
            AnalyticsUtils.buildAttributes(bottomSheet.requireContext()).let {
                client?.trackEvent(featureKey, it)
            }
            Unit
        }
        else ->{
            val client = p1 as OptimizelyUserContext?
            val featureKey = "remove_from_cart"
            AnalyticsUtils.buildAttributes(bottomSheet.requireContext()).let {
                client?.trackEvent(featureKey,it)
            }
            Unit
        }
    }
}
