/*
 * Fills the receipt screen from a completed checkout. It hides the progress bar and shows the
 * order number and the billing and delivery address blocks. It also fills the item count, the
 * product list, the subtotal, discount, shipping and grand-total rows, and wires two delayed click
 * actions. A non-null orderer response takes priority over the checkout's own orderer for both
 * addresses. ShowReceiptCoroutine switches to the main dispatcher before calling this, and it
 * turns a null order number into an empty string.
 */
package app.receipt

import com.lanvifen.androidapp.R
import android.view.View
import app.color.ColorResolver
import app.util.view.setOnDelayedClickListener
import app.util.AppHelpers
import app.util2.PriceFormatter
import com.lanvifen.androidapp.data.model.Checkout
import com.lanvifen.androidapp.data.model.CheckoutOrdererResponse
import com.lanvifen.androidapp.data.model.Message
import com.lanvifen.androidapp.data.model.OrderLineItems
import com.lanvifen.androidapp.ui.checkout.receipt.ReceiptFragment
import com.lanvifen.androidapp.ui.checkout.receipt.productAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

fun showReceipt(
    fragment: ReceiptFragment,
    orderNumber: String,
    response: CheckoutOrdererResponse?,
    checkout: Checkout
): Unit {

    val binding = fragment.binding

    binding?.progressBar?.visibility = View.GONE

    binding?.infoContainer?.visibility = View.VISIBLE

    // The order number is appended after the pair built from the localized label and ": ".
    binding?.valueText?.text =
        AppHelpers.buildStringPair(
                (fragment.viewModel as ReceiptViewModel).localizationUtil.get("/ReturnPortal/OrdernumberLabel"),
                ": ",
            )
            .append(orderNumber)
            .toString()

    // Without an orderer response the addresses come from the checkout's orderer
    val billingAddress =

        if (response != null) response.billingAddress else checkout.orderer?.billingAddress

    val deliveryAddress =

        if (response != null) {
            // On both branches, the alternative delivery address is used only when the primary one
            // is null.
            response.deliveryAddress ?: response.alternativeDeliveryAddress
        } else {
            checkout.orderer?.deliveryAddress ?: checkout.orderer?.alternativeDeliveryAddress
        }

    // Builds three lines: first and last name, then the street address, then postal code and city.
    // StringBuilder appends a null field as the text null.
    binding?.titleText?.text =

        buildString {

            val firstName = billingAddress?.firstName

            val lastName = billingAddress?.lastName

            val address1 = billingAddress?.address1

            val postalCode = billingAddress?.postalCode

            val city = billingAddress?.city

            append(firstName)

            append(' ')

            append(lastName)

            append("\n")

            append(address1)

            append("\n")

            append(postalCode)

            append(" ")

            append(city)

        }

    // Uses the same three-line layout as the billing block, filled from the chosen delivery
    // address.
    binding?.priceText?.text =

        buildString {

            val firstName = deliveryAddress?.firstName

            val lastName = deliveryAddress?.lastName

            val address1 = deliveryAddress?.address1

            val postalCode = deliveryAddress?.postalCode

            val city = deliveryAddress?.city

            append(firstName)

            append(' ')

            append(lastName)

            append("\n")

            append(address1)

            append("\n")

            append(postalCode)

            append(" ")

            append(city)

        }

    // The {0} placeholder becomes the item count, so 3 items give "3"; with no item list it
    // becomes "null".
    binding?.labelText?.text =

        (fragment.viewModel as ReceiptViewModel).localizationUtil.get("/Checkout/MyOrder")

            .replace(oldValue = "{0}", newValue = checkout.items?.size.toString())

    val lineItems = ArrayList<OrderLineItems>()

    // Each item's index becomes its id, so ids run from 0 to n-1 in checkout order. Every line
    // gets a Message, even when the item has none, and that Message then holds a null title and
    // text.
    checkout.items?.forEachIndexed { index, item ->

        val message = Message(item.message?.title, item.message?.message)

        lineItems.add(
            OrderLineItems(
                name = item.name,
                brandName = item.brandName,
                color = item.color,
                size = item.size,
                productIdentifier = item.productIdentifier,
                variationIdentifier = item.variationIdentifier,
                articleNumber = item.articleNumber,
                imageUrl = item.imageUrl,
                quantity = item.quantity,
                price = item.price,
                discountedPrice = item.discountedPrice,
                totalPrice = item.totalPrice,
                productType = item.productType,
                message = message,
                id = index,
                currencyCode = checkout.currencyCode,
            )
        )

    }

    // toList hands the adapter a separate copy, and notifyDataSetChanged then rebinds every row.
    fragment.productAdapter.submitList(lineItems.toList())

    fragment.productAdapter.notifyDataSetChanged()

    // With a null subtotal the let yields null, and the row reads "null" followed by the currency
    // code.
    binding?.oldPriceText?.text =

        checkout.subTotal?.let { PriceFormatter.format(it) } + " " + checkout.currencyCode

    val discountTotal = checkout.discountTotal

    // A null or zero discount skips the row. Nothing here hides rootLayout, so it keeps whatever
    // visibility it had.
    if ((discountTotal ?: 0.0) > 0.0) {

        binding?.rootLayout?.visibility = View.VISIBLE

        binding?.specsText?.text =

            "-" + checkout.discountTotal?.let { PriceFormatter.format(it) } + " " + checkout.currencyCode

    }

    val shippingTotal = checkout.shippingTotal

    // Zero or null shipping shows the localized free-shipping text in the shop primary colour
    // instead of a price.
    if ((shippingTotal ?: 0.0) > 0.0) {

        binding?.brandText?.text =

            checkout.shippingTotal?.let { PriceFormatter.format(it) } + " " + checkout.currencyCode

    } else {

        val color = ColorResolver.getColor(fragment.requireActivity(), R.color.shop_primary)

        binding?.brandText?.text =
            (fragment.viewModel
                    as ReceiptViewModel)
                .localizationUtil
                .get("/Account/MyPages/OrderHistory/FreeShipping")

        binding?.brandText?.setTextColor(color)

    }

    binding?.footerText?.text =

        checkout.grandTotal?.let { PriceFormatter.format(it) } + " " + checkout.currencyCode

    // Both clicks are delayed by 500 ms; the size text runs click case 1 and the rating text runs
    // case 2.
    binding?.sizeText?.setOnDelayedClickListener(
            delayMillis = 500L,
            action = ReceiptClickAction(fragment = fragment, caseIndex = 1),
        )

    binding?.ratingText?.setOnDelayedClickListener(
            delayMillis = 500L,
            action = ReceiptClickAction(fragment = fragment, caseIndex = 2),
        )

}

/** Fills the receipt from the checkout on the main thread (the trailing null is the continuation slot). */
class ShowReceiptCoroutine(
    private val fragment: ReceiptFragment,
    private val orderNumber: String?,
    private val response: CheckoutOrdererResponse?,
    private val checkout: Checkout,
    unused: Any?
) : suspend (CoroutineScope) -> Unit {
    /**
     * showReceipt updates views, so it runs on the main dispatcher; the scope argument is not
     * used.
     */
    override suspend fun invoke(scope: CoroutineScope) =
        withContext(Dispatchers.Main) { showReceipt(fragment, orderNumber ?: "", response, checkout) }
}
