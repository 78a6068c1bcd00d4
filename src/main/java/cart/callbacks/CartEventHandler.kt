/*
 * Reacts to values observed by the cart screen, with index picking the handler and the cast it
 * applies. Index 0 and the upsell-off flag both reload the cart and reset the error view's retry
 * action. Index 1 applies decision items by key, and indexes 2 and 3 act on a size result and a
 * chosen variation. The remaining indexes send Optimizely events through the given user context
 * with common analytics params. Several branches read or clear flags on the fragment's
 * AddedToCartDialogViewModel that CartFragmentAction sets.
 */
package cart.callbacks

import app.analytics.AnalyticsUtils
import app.checkout.options.DispatchAction
import app.databinding.CheckoutBinding3 as FragmentCartBinding
import app.productlisting.ActionRunner
import core.Requests
import app.ui.base.BaseFragment2 as BaseFragment
import app.ui.base.BaseViewModel
import com.lanvifen.androidapp.data.model.OptimizelyDecisionItem
import com.lanvifen.androidapp.data.model.VariationModel
import com.lanvifen.androidapp.ui.cart.CartFragment
import com.lanvifen.androidapp.ui.cart.sizeBottomSheet.CartSizePreviousData
import com.lanvifen.androidapp.ui.main.MainActivity
import com.optimizely.ab.OptimizelyUserContext

/**
 * Handles one of the cart screen's observed values; [index] selects which one.
 */
class CartEventHandler(private val fragment: CartFragment, private val index: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (index) {
            0 -> {
                // Only a non-null first value triggers the refresh; a null value makes the cast
                // throw instead.
                if ((value as Pair<*, *>).first != null) {
                    fragment.cartViewModel.refreshCart()
                    val binding = fragment.binding as FragmentCartBinding?
                    binding?.errorView?.setErrorPrimaryAction(CartRetryAction(fragment, 1))
                }
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val items = value as List<OptimizelyDecisionItem>
                if (items.isEmpty()) {
                    return
                }
                for (item in items) {
                    // Items without a key are skipped, and keys other than the three listed fall
                    // through the when with no effect.
                    val key = item.key ?: continue
                    when (key) {
                        "edit_product_in_cart_enabled" -> {
                            (fragment.viewModel as AddedToCartDialogViewModel).isChecked = item.status
                        }
                        "cart_upsell_on_cart" -> {
                            if (item.status) {
                                val binding = fragment.binding as FragmentCartBinding?
                                binding?.viewModel?.isEnabled = true
                                (fragment.activity as MainActivity).showCartUpsell()
                                // With the upsell flag on, the binding's view model is enabled and
                                // the upsell shown before DispatchAction with 15 runs through
                                // BaseFragment.runSafely.
                                BaseFragment.runSafely(fragment, DispatchAction(15, item, fragment))
                            } else {
                                (fragment.viewModel as AddedToCartDialogViewModel).isEnabled = false
                                fragment.cartViewModel.refreshCart()
                                val binding = fragment.binding as FragmentCartBinding?
                                binding?.errorView?.setErrorPrimaryAction(CartRetryAction(fragment, 1))
                            }
                        }
                        "price_regulation_enabled" -> {
                        }
                    }
                }
            }
            2 -> {
                val data = value as CartSizePreviousData
                // isAddedToCart is set by CartFragmentAction before it opens the size sheet, so a
                // size result that arrives without that flag is ignored.
                if ((fragment.viewModel as AddedToCartDialogViewModel).isAddedToCart) {
                    val variationIdentifier = data.cartItem.variationIdentifier
                    val selectedVariationId = data.selectedVariationId
                    // A request runs only when the chosen variation differs from the item's
                    // current one; for example, current id A with A selected sends nothing, but
                    // the flag is still cleared afterwards.
                    if (variationIdentifier != selectedVariationId) {
                        fragment.setProgressVisible(true)
                        val cartViewModel = fragment.cartViewModel
                        val item = data.cartItem
                        Requests.runAll(listOf(ActionRunner(cartViewModel, item, selectedVariationId, 9)))
                    }
                    (fragment.viewModel as AddedToCartDialogViewModel).isAddedToCart = false
                }
            }
            3 -> {
                val model = value as VariationModel?
                if (model != null) {
                    (fragment.viewModel as AddedToCartDialogViewModel).isDismissed = true
                }
                if (model != null) {
                    val identifier = model.identifier
                    if (identifier != null) {
                        (fragment.viewModel as AddedToCartDialogViewModel).dialogState?.productInfo?.description = model.size
                        // The description is written only when dialogState is non-null, but
                        // progress and addVariation go ahead either way; a model without an
                        // identifier only marks the dialog dismissed.
                        fragment.setProgressVisible(true)
                        fragment.cartViewModel.addVariation(identifier)
                    }
                }
            }
            4 -> {
                val client = value as OptimizelyUserContext?
                val context = fragment.requireContext()
                val params = AnalyticsUtils.getCommonParams(context)
                // With a null user context no event is sent, though params are still built and
                // requireContext still throws if the fragment is detached.
                client?.trackEvent("remove_from_cart", params)
            }
            5 -> {
                val client = value as OptimizelyUserContext?
                val context = fragment.requireContext()
                val params = AnalyticsUtils.getCommonParams(context)
                // Indexes 5 and 6 both track add_to_wishlist, while 4 and every index from 7 up
                // track remove_from_cart.
                client?.trackEvent("add_to_wishlist", params)
            }
            6 -> {
                val client = value as OptimizelyUserContext?
                val context = fragment.requireContext()
                val params = AnalyticsUtils.getCommonParams(context)
                client?.trackEvent("add_to_wishlist", params)
            }
            else -> {
                val client = value as OptimizelyUserContext?
                val context = fragment.requireContext()
                val params = AnalyticsUtils.getCommonParams(context)
                client?.trackEvent("remove_from_cart", params)
            }
        }
    }
}
