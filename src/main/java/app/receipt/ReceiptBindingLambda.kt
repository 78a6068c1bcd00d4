/*
 * Fills the receipt screen from a loaded order: it hides the progress bar and shows the order
 * number, the billing and shipping addresses, the item count, the line items and the price rows,
 * then wires the privacy policy and terms links. Every view is reached through the nullable
 * binding, so view updates are skipped when binding is null, and each price is followed by the
 * order's currency code.
 */
package app.receipt

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.util.view.setOnDelayedClickListener
import app.color.ColorResolver
import app.util.price.format
import com.lanvifen.androidapp.R
import com.lanvifen.androidapp.data.model.Order
import com.lanvifen.androidapp.ui.checkout.receipt.ReceiptFragment
import com.lanvifen.androidapp.ui.checkout.receipt.productAdapter
import kotlinx.coroutines.launch

class ReceiptBindingLambda(
    private val fragment: ReceiptFragment,
    private val order: Order,
) {
    suspend operator fun invoke() {
        with(fragment) {
            binding?.progressBar?.visibility = View.GONE
            binding?.infoContainer?.visibility = View.VISIBLE
            binding?.valueText?.text =
                "${(viewModel as ReceiptViewModel).localizationUtil.getTranslation("/ReturnPortal/OrdernumberLabel")}: ${order.orderNumber}"
            // Each address fills three lines, and a missing address or field prints as the text
            // "null" because Kotlin string templates render null that way.
            binding?.titleText?.text = """${order.billingAddress?.firstName} ${order.billingAddress?.lastName}
${order.billingAddress?.address1}
${order.billingAddress?.postalCode} ${order.billingAddress?.city}"""
            binding?.priceText?.text = """${order.shippingAddress?.firstName} ${order.shippingAddress?.lastName}
${order.shippingAddress?.address1}
${order.shippingAddress?.postalCode} ${order.shippingAddress?.city}"""
            // The translation's {0} placeholder takes the item count; for example, "My order
            // ({0})" with itemQuantity 3 becomes "My order (3)".
            binding?.labelText?.text =
                (viewModel as ReceiptViewModel).localizationUtil.getTranslation("/Checkout/MyOrder")
                    .replace(
                        "{0}",
                        "${order.itemQuantity}"
                    )
            // Line items are numbered 0, 1, 2 by their position and given the order's currency,
            // which changes the order's own item objects before they reach the adapter.
            order.orderLineItems?.forEachIndexed { index, it ->
                it.id = index
                it.currencyCode = order.currencyCode
            }
            // toList hands the adapter a new list, and notifyDataSetChanged then rebinds every
            // row.
            productAdapter.submitList(order.orderLineItems?.toList())

            productAdapter.notifyDataSetChanged()
            binding?.oldPriceText?.text =
                "${order.subTotalPrice?.format()} ${order.currencyCode}"

            // The discount row is shown only for a discount above zero, with null counted as 0.0;
            // nothing here hides the row otherwise.
            if ((order.totalDiscount ?: 0.0) > 0) {
                binding?.rootLayout?.visibility = View.VISIBLE
                binding?.specsText?.text =
                    "-${order.totalDiscount?.format()} ${order.currencyCode}"
            }


            // A shipment fee above zero shows as a price, and a zero or null fee shows the free
            // shipping text in rating_green instead.
            if ((order.totalShipmentfee ?: 0.0) > 0) {
                binding?.brandText?.text =
                    "${order.totalShipmentfee?.format()} ${order.currencyCode}"
            } else {
                val color = ColorResolver.getColor(
                    requireActivity(),
                    R.color.rating_green
                )
                binding?.brandText?.text =
                    (viewModel as ReceiptViewModel).localizationUtil.getTranslation("/Account/MyPages/OrderHistory/FreeShipping")
                binding?.brandText?.setTextColor(color)
            }
            binding?.footerText?.text =
                "${order.totalPrice?.format()} ${order.currencyCode}"
            // Both links use a 500 ms delayed click listener and launch the opener in the
            // fragment's lifecycle scope, because the openers are suspend functions.
            binding?.sizeText?.setOnDelayedClickListener(500L) {
                lifecycleScope.launch {
                    PrivacyPolicyOpener(
                        fragment
                    ).invoke()
                }
            }
            binding?.ratingText?.setOnDelayedClickListener(500L) {
                lifecycleScope.launch {
                    TermsAndConditionsOpener(
                        fragment
                    ).invoke()
                }
            }

        }
    }
}
