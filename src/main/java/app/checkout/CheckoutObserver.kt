/*
 * Updates a CheckoutFragment's views from checkout results, with the branch fixed by the tag given
 * at construction. For a Checkout state, it does the following: shows stock errors, fills the
 * delivery and gift card adapters, writes the totals, starts the payment snippet or queues a
 * launch action, toggles sections and sends started-checkout analytics per item. For code and form
 * results, it writes a success or error message into the shared error view. Follow-up work is
 * handed to viewModel.runDelayed as a CheckoutFormTextWatcher, with each case passing its own
 * index. Views are reached through fragment.binding with safe calls, so a null binding skips those
 * updates.
 */
package app.checkout

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.ui.base.BaseViewModel
import app.util2.PriceFormatter
import app.theme.ColorResolver
import app.support2.PaymentViewUtils
import com.klaviyo.analytics.Klaviyo
import com.klaviyo.analytics.model.Event
import com.klaviyo.analytics.model.EventKey
import com.klaviyo.analytics.model.EventMetric
import com.lanvifen.androidapp.R
import com.lanvifen.androidapp.data.model.Checkout
import com.lanvifen.androidapp.ui.checkout.CheckoutFragment
import kotlinx.coroutines.launch

/**
 * Handles one of three result shapes, chosen by tag. Tag 0 expects a Pair of action and Checkout.
 * Any other tag expects a Pair of Boolean and String, with tag 1 reporting on the discount code,
 * tag 2 on the gift card code and 3 on the orderer form. An argument of another shape throws
 * ClassCastException.
 */
class CheckoutObserver(
    val fragment: CheckoutFragment,
    val viewModel: CheckoutViewModel,
    val tag: Int
) : Function1<Any?, Unit> {
    override fun invoke(arg: Any?) {
        when (tag) {
            0 -> { val pair = arg as Pair<*, *>
    val action = pair.first
    // A second value that is not a Checkout throws ClassCastException here, before any view is
    // touched.
    val state = pair.second as Checkout

    // Removed items take priority: because of the else-if, an empty cart is only scheduled with
    // index 1 when nothing was removed.
    if (!state.removedItems.isNullOrEmpty()) {
        val message = (fragment.viewModel as CheckoutViewModel)
            .localization["/Drawer/TabMenu/CartLabels/OutOfStockError"]
        fragment.binding?.let {
            it.errorView.setLeftIcon(R.drawable.ic_error_message)
            it.errorView.setMessage(message)
            it.errorView.visibility = View.VISIBLE
        }
        // The removed-items message is followed by watcher index 0 after 3000 ms; an empty item
        // list instead gets index 1 after 200 ms.
        viewModel.runDelayed(3000L, CheckoutFormTextWatcher(fragment, 0))
    } else if (state.items.isNullOrEmpty()) {
        viewModel.runDelayed(200L, CheckoutFormTextWatcher(fragment, 1))
    }

    viewModel.viewModelScope.launch {
        fragment.handleDiscountMessagesAndUi(pair)
    }
    // This visibility is overridden further down, where the footer follows progressVisible.
    fragment.binding?.footerLayout?.visibility = View.VISIBLE
    val deliveryItems = state.items
    fragment.dispatchAdapter.apply {
        submitItems(deliveryItems)
        notifyDataSetChanged()
    }
    val gcItems = state.giftCardPayments
    // A null currency code becomes an empty suffix in every amount below, so a total reads as just
    // the number plus a trailing space.
    val giftCardPaymentCurrrency = state.currencyCode ?: ""
    fragment.giftCardAdapter.apply {
        smallLabel = giftCardPaymentCurrrency
        submitItems(gcItems)
    }

    fragment.binding?.let { binding ->
        val freeShipping: Boolean = (state.shippingTotal ?: 0.0) == 0.0
        val discountExists: Boolean = (state.discountTotal ?: 0.0) > 0.0
        val shippingFeeStyle = if (freeShipping) R.font.roboto_condensed_bold
        else R.font.roboto_condensed_regular
        // A zero grand total shows as "0" rather than the formatted value. A null grand total is
        // not equal to 0.0, so it goes through format with 0.0 instead.
        val total = if (state.grandTotal == 0.0) "0" else PriceFormatter.format(state.grandTotal ?: 0.0)
        PaymentViewUtils.setTextViewFont(binding.valueShipping, shippingFeeStyle)
        binding.valueShipping.setTextColor(
            ColorResolver.resolve(
                fragment.requireContext(),
                if (freeShipping) R.color.text_muted else R.color.text_on_primary
            )
        )
        // The subtotal, not the shipping fee, is written into labelShipping.
        binding.labelShipping.text =
            PriceFormatter.format(state.subTotal ?: 0.0) + " " + (state.currencyCode ?: "")
        binding.valueTotal.text = total + " " + (state.currencyCode ?: "")
        // labelTotal is only written when the discount is above zero, so an earlier discount text
        // stays when it drops to zero, hidden by groupView below.
        if (discountExists) {
            binding.labelTotal.text =
                "-" + PriceFormatter.formatDiscount(state.discountTotal ?: 0.0) + " " + (state.currencyCode ?: "")
        }
        binding.viewModel?.viewModelScope?.launch {
            binding.applyShippingLabels(
                freeShippingItems = freeShipping, freeShippingPrice = state.grandTotal.toString()
            )
        }
        binding.groupView.visibility = if (discountExists) View.VISIBLE else View.GONE
    }
    fragment.binding?.giftCardCodeView?.let { PaymentViewUtils.hideKeyboard(it) }

    // Only GET_CHECKOUT reads the snippet and payment logos; every other action enqueues
    // CheckoutLaunchAction with index 1 instead.
    if (action == CheckoutAction.GET_CHECKOUT) {
        fragment.binding?.let {
            if (it.ingridView.visibility != View.VISIBLE) {
                fragment.lifecycleScope.launch {
                    fragment.handleIngridFreeShipping(
                        pair,
                        viewModel
                    )
                }
            }
        }
        val snippetData = state.snippet
        if (snippetData != null) {
            // The snippet is either an HTML script or JSON
            when {
                // The "<script>" check runs first, so a snippet containing both a script tag and a
                // brace goes down the script path. A snippet with neither starts nothing, but the
                // logos are still submitted.
                snippetData.contains("<script>") -> {
                    fragment.lifecycleScope.launch {
                        fragment.openKlarnaCheckout(
                            snippetData
                        )
                    }
                }
                snippetData.contains("{") -> {
                    fragment.binding?.viewModel?.let {
                        BaseViewModel.enqueueActions(
                            listOf(
                                CheckoutLaunchAction(it, 0)
                            )
                        )
                    }
                }
            }
            val paymentMethods = state.paymentMethods
            paymentMethods?.firstOrNull()?.let {
                // Only the first payment method's logo names are shown.
                fragment.stringAdapter.submitList(it.logoNames.toList())
            }
        }
    } else {
        BaseViewModel.enqueueActions(listOf(CheckoutLaunchAction(viewModel, 1)))
    }
    val outOfStockProducts = mutableListOf<String>()
    state.items?.let { items ->
        for (item in items) {
            // Items match by exact string comparison with "InsufficientStock". A matching item
            // without a name adds an empty entry.
            if (item.error == "InsufficientStock") {
                outOfStockProducts.add(item.name ?: "")

            }
        }
    }

    // The description is reset to an empty list when hiding, so stale product names are not kept.
    if (outOfStockProducts.isEmpty()) {
        fragment.binding?.outOfStockView?.visibility = View.GONE
        fragment.binding?.outOfStockView?.setDescriptionText(emptyList())
    } else {
        fragment.binding?.outOfStockView?.visibility = View.VISIBLE
        fragment.binding?.outOfStockView?.setDescriptionText(list = outOfStockProducts)
    }

    if (action == CheckoutAction.UPDATE_CHECKOUT) {
        fragment.klarnaView?.b()
    }
    if (action == CheckoutAction.UPDATE_SHIPPING_METHOD) {
        fragment.klarnaView?.b()
    }
    if (fragment.binding?.viewModel?.progressVisible?.get() == true) {
        fragment.binding?.footerLayout?.visibility = View.VISIBLE
        fragment.binding?.footerLayout?.visibility = View.VISIBLE
    } else {
        fragment.binding?.footerLayout?.visibility = View.GONE
        fragment.binding?.footerLayout?.visibility = View.GONE
    }
    // When nothing is left to pay, the container is swapped for the checkout form.
    if (state.hasNothingLeftToPay) {
        fragment.binding?.container?.visibility = View.GONE
        fragment.binding?.checkoutForm?.visibility = View.VISIBLE
        // A null or empty receipt list also hides both state/region rows and sets
        // isStateFieldsHidden.
        if ((fragment.binding?.viewModel?.receiptLiveData?.value as List<*>?).isNullOrEmpty()) {
            fragment.binding?.checkoutForm?.apply {
                binding.billingStateRegionRoot.visibility = View.GONE
                binding.alternativeStateRegionRoot.visibility = View.GONE
                isStateFieldsHidden = true
            }
        }
    }
    fragment.binding?.let { binding ->
        binding.viewModel?.let { viewModel ->
            if (viewModel.analytics != null) {
                // Events are sent only when the binding's view model has a non-null analytics
                // field, one per item rather than one per checkout.
                state.items?.forEach { item ->
                    val productInfo = Bundle().apply {
                        putString(
                            "ProductName",
                            item.name
                        )
                        putDouble(
                            "Price",
                            item.price ?: 0.0
                        )
                        putString(
                            "item_variant",
                            item.variations?.elementAtOrNull(0).toString()
                        )
                        putString(
                            "Brand",
                            item.brandName
                        )
                        putString(
                            "ProductID",
                            item.articleNumber
                        )
                    }
                    // Klaviyo
                    val startedCheckoutEvent = Event(EventMetric.STARTED_CHECKOUT).apply {
                        EventKey.CUSTOM("items").let {
                            setProperty(
                                it,
                                productInfo.toString()
                            )
                        }
                        EventKey.CUSTOM("value")
                            .let { setProperty(it, item.totalPrice ?: 0.0) }
                    }
                    Klaviyo.createEvent(startedCheckoutEvent)
                }
            }
        }
    }
            }
            1 -> { val pair = arg as Pair<*, *>
    // The Boolean picks a check icon on success; on failure, it picks an error icon and marks the
    // discount code view.
    if (pair.first as Boolean) {
        fragment.binding?.errorView?.setLeftIcon(R.drawable.ic_check)
    } else {
        fragment.binding?.errorView?.setLeftIcon(R.drawable.ic_error_message)
        fragment.binding?.discountCodeView?.showError()
    }
    fragment.binding?.errorView?.setMessage(pair.second as String)
    fragment.binding?.errorView?.setSuccess(pair.first as Boolean)
    fragment.binding?.errorView?.visibility = View.VISIBLE
    // The message is shown immediately and watcher index 2 is scheduled after 3000 ms.
    viewModel.runDelayed(3000L, CheckoutFormTextWatcher(fragment,2))
 }
            else -> { val status = arg as Pair<*, *>
    if (status.first as Boolean) {
        fragment.binding?.errorView?.setLeftIcon(R.drawable.ic_check)
    } else {
        fragment.binding?.errorView?.setLeftIcon(R.drawable.ic_error_message)
        // Tag 2 marks the gift card code view on failure; any other tag besides 0 and 1 only
        // changes the icon.
        if (tag == 2) fragment.binding?.giftCardCodeView?.showError()
    }
    fragment.binding?.errorView?.setMessage(status.second as String)
    fragment.binding?.errorView?.setSuccess(status.first as Boolean)
    fragment.binding?.errorView?.visibility = View.VISIBLE
    // Every tag reaching this branch schedules watcher index 3 after 3000 ms, whatever the tag
    // value.
    viewModel.runDelayed(3000L, CheckoutFormTextWatcher(fragment,3))
 }
        }
    }
}
