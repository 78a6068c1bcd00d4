/*
 * Refreshes the checkout screen's discount and gift card section from one Checkout snapshot.
 * invoke first writes the order overview label with an item count, then gives both code views the
 * same four translated strings. Each view's adapter is then filled from the view's own started
 * fields and the checkout's data: the discount view shows at most one item, and the gift card view
 * lists every gift card payment. Both views end with their search input emptied and unfocused.
 * Every view step goes through the fragment's binding with safe calls, so a null binding skips it.
 */
package app.checkout

import android.view.View
import com.lanvifen.androidapp.data.model.Checkout
import com.lanvifen.androidapp.data.model.DiscountItem
import com.lanvifen.androidapp.ui.checkout.CheckoutFragment

/**
 * Sets the order overview title with the number of products, then calls
 * DiscountOrGiftCardCodeView.setStartedTexts() on CheckoutFragment's discountCodeView and giftCardCodeView.
 * Then updates these views with data from checkout model.
 */
internal class CheckoutDiscountUiUpdate(
    private val receiver: CheckoutFragment,
    private val checkoutPair: Pair<String, Checkout>,
) {

    suspend fun invoke() {
        val viewModel = receiver.getViewModel() as CheckoutViewModel
        val checkout = checkoutPair.second

        // Build order overview text and set it on valueSubtotal
        val localization = receiver.getBinding()?.viewModel?.localization
        val orderOverviewTranslation = localization?.getTranslation("/Checkout/OrderOverview")
        // The count comes from the view model's current checkoutState, not from checkoutPair; a
        // null state or null items list gives 0, e.g. a label ending in "(0)".
        val checkoutState = viewModel.checkoutState.getValue() as Pair<String, Checkout?>?
        val numberOfProducts = checkoutState?.second?.items?.size ?: 0
        val subtotalText = "$orderOverviewTranslation ($numberOfProducts)"
        receiver.getBinding()?.valueSubtotal?.setText(subtotalText)

        // discountCodeView.setStartedTexts(4 localization keys)
        val binding = receiver.getBinding()
        val loc = viewModel.localization
        val code = loc.getTranslation("/Checkout/Voucher/Code")
        val youSave = loc.getTranslation("/Checkout/Voucher/YouSave")
        val giftCard = loc.getTranslation("/Checkout/GiftCards/GiftCard")
        val value = loc.getTranslation("/Checkout/Value")
        binding?.discountCodeView?.setStartedTexts(code, youSave, giftCard, value)

        // giftCardCodeView.setStartedTexts(4 localization keys)
        binding?.giftCardCodeView?.setStartedTexts(code, youSave, giftCard, value)

        // Update discountCodeView adapter and clear its searchInput
        val currencyCodeStr: String = checkout.currencyCode ?: ""

        // With a discount, the details group is hidden and the single discount is shown as a
        // one-element list with the trailing icon. Without one, the list is emptied, the icon is
        // hidden, and the details group is reopened only if the view is already expanded.
        binding?.discountCodeView?.let { dcv ->
            val discount: DiscountItem? = checkout.discount

            val viewBinding = dcv.binding
            val adapter = dcv.discountAdapter
            if (discount != null) {
                viewBinding.groupDetails.visibility = View.GONE
                val discountItems = arrayListOf(discount)
                dcv.detailsHidden = true
                viewBinding.trailingIcon.visibility = View.VISIBLE
                viewBinding.itemsList.adapter = adapter
                // The adapter's prefix and currencySymbol come from the view's discountStartedCode
                // and discountStartedDescription, and currencyCode is the checkout's code, or an
                // empty string when that is null.
                adapter.prefix = dcv.discountStartedCode
                adapter.currencySymbol = dcv.discountStartedDescription
                adapter.currencyCode = currencyCodeStr
                adapter.submitList(discountItems)
            } else {
                // When the view is not expanded, groupDetails keeps whatever visibility it already
                // had, since only the expanded case sets it here.
                val expanded = dcv.expanded
                if (expanded) {
                    viewBinding.groupDetails.visibility = View.VISIBLE
                }
                dcv.detailsHidden = false
                viewBinding.trailingIcon.visibility = View.GONE
                adapter.submitList(emptyList())
            }
            // The input is cleared on every refresh, with or without a discount, so any typed code
            // is dropped once the checkout updates.
            viewBinding.searchInput.text?.clear()
            viewBinding.searchInput.clearFocus()
        }

        // Update giftCardCodeView adapter and clear its searchInput
        binding?.giftCardCodeView?.let { gcv ->
            val giftCardItems = checkout.giftCardPayments ?: emptyList()
            // A null giftCardPayments list is treated as empty, which hides the trailing icon and
            // submits an empty list; unlike the discount view, the adapter is bound and filled
            // whether or not items exist.
            val currencyCode = checkout.currencyCode ?: ""

            val viewBinding = gcv.binding
            // trailingIcon: GONE if giftCardItems empty, VISIBLE otherwise
            val trailingVisibility = if (giftCardItems.isEmpty()) View.GONE else View.VISIBLE
            viewBinding.trailingIcon.visibility = trailingVisibility

            val adapter = gcv.giftCardAdapter
            viewBinding.itemsList.adapter = adapter
            adapter.prefix = gcv.giftCardStartedCode
            adapter.currencySymbol = gcv.giftCardStartedDescription
            adapter.currencyCode = currencyCode
            adapter.submitList(giftCardItems)

            viewBinding.searchInput.text?.clear()
            viewBinding.searchInput.clearFocus()
        }
    }
}
