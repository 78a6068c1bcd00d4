package app.checkout

import com.lanvifen.androidapp.ui.checkout.CheckoutFragment
import com.lanvifen.androidapp.utils.widget.CheckoutOutOfStockErrorView
import com.lanvifen.androidapp.utils.widget.ingrid.IngridView
import com.lanvifen.androidapp.utils.widget.discountorgiftcardview.DiscountOrGiftCardCodeView

// The code views' texts in the setter form the checkout's text binder calls.
internal fun DiscountOrGiftCardCodeView.setInputHint(text: String) {
    inputHint = text
}

internal fun DiscountOrGiftCardCodeView.setTitleText(text: String) {
    titleText = text
}

internal fun DiscountOrGiftCardCodeView.setSubmitButtonText(text: String) {
    submitButtonText = text
}

internal fun CheckoutOutOfStockErrorView.setTitle(text: String) {
    title = text
}

// The checkout view model and Ingrid view values in the accessor form the helpers call.
internal fun CheckoutViewModel.getLocalization() = localization
internal fun CheckoutViewModel.getCheckoutState() = checkoutState
internal fun IngridView.getCurrency() = currency
internal fun IngridView.setCurrency(text: String?) {
    currency = text
}
internal fun IngridView.getBinding() = binding
internal fun DiscountOrGiftCardCodeView.getBinding() = binding
internal fun DiscountOrGiftCardCodeView.getDiscountStartedCode() = discountStartedCode
internal fun DiscountOrGiftCardCodeView.getDiscountStartedDescription() = discountStartedDescription
internal fun DiscountOrGiftCardCodeView.getGiftCardStartedCode() = giftCardStartedCode
internal fun DiscountOrGiftCardCodeView.getGiftCardStartedDescription() = giftCardStartedDescription

/** The log tag of the checkout screen. */
internal val CheckoutFragment.TAG: String get() = "CheckoutFragment"

// The Ingrid view's adapter, message listener and web view / list under the names the helpers read.
internal fun IngridView.getShippingMethodAdapter() = shippingMethodAdapter
internal fun IngridView.getIngridEventHandler() = ingridMessageListener
internal val app.databinding.WebViewBindingBase.rvIngrid get() = recyclerView
internal val app.databinding.WebViewBindingBase.webViewIngrid get() = webView

// The code views' adapters and details flag, and the success icon of their layout.
internal fun DiscountOrGiftCardCodeView.getDiscountAdapter() = discountAdapter
internal fun DiscountOrGiftCardCodeView.getGiftCardAdapter() = giftCardAdapter
internal fun DiscountOrGiftCardCodeView.setDetailsHidden(hidden: Boolean) {
    detailsHidden = hidden
}
internal val app.databinding.ListScreenBinding.imgSuccess get() = trailingIcon

// The message banner's colour as the checkout sets it.
internal var com.lanvifen.androidapp.utils.widget.SimpleErrorOrSuccess.isSuccess: Boolean
    get() = false
    set(value) = setSuccess(value)

// The checkout layout's views under the names the helpers use: the banner, the shipping fee
// value, the discount row group and the total-discount label.
internal val app.databinding.CheckoutBinding.successOrErrorView get() = errorView
internal val app.databinding.CheckoutBinding.textShippingFee get() = valueShipping
internal val app.databinding.CheckoutBinding.groupDiscount get() = groupView
internal val app.databinding.CheckoutBinding.valueTotalDiscount get() = labelGiftCard

// The option adapter's texts and selection handler in the setter form the helpers call.
internal fun app.checkout.options.CheckoutOptionAdapter.setPrefix(text: String?) {
    prefix = text
}
internal fun app.checkout.options.CheckoutOptionAdapter.setCurrencySymbol(text: String?) {
    currencySymbol = text
}
internal fun app.checkout.options.CheckoutOptionAdapter.setCurrencyCode(text: String?) {
    currencyCode = text
}
internal fun app.checkout.options.CheckoutOptionAdapter.setOnItemSelected(handler: (Any?) -> Unit) {
    onItemSelected = handler
}

// The checkout's cart-line list (the screen's dispatchAdapter) in the list-call form the observer uses.
internal fun search.SearchResultsAdapter.submitItems(items: List<*>?) = submitList(items?.map { it })
internal fun search.SearchResultsAdapter.notifyDataChanged() = notifyDataSetChanged()

// The payment-method logo list (the screen's stringAdapter on cartList).
internal val CheckoutFragment.checkoutPaymentIconAdapter get() = stringAdapter

/**
 * The shipping fee value: the free-shipping text ("/MiniCart/FreeShipping") when shipping is free,
 * else the checkout's shipping total with its currency. [freeShippingPrice] is the total the
 * observer passes along; the fee itself is read from the current checkout state.
 */
internal suspend fun app.databinding.CheckoutBinding.applyShippingLabels(freeShippingItems: Boolean, freeShippingPrice: String) {
    val vm = viewModel ?: return
    val text = if (freeShippingItems) {
        kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) { vm.localization.getTranslation("/MiniCart/FreeShipping") }
    } else {
        val checkout = vm.checkoutState.value?.second
        app.util2.PriceFormatter.format(checkout?.shippingTotal ?: 0.0) + " " + (checkout?.currencyCode ?: "")
    }
    kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.Main) { textShippingFee.text = text }
}

/**
 * The checkout's mode as the Klarna helper reads it: a preview runs against a custom server (the
 * environment switch's custom_url_added), where opening the embedded checkout is not tracked.
 */
internal class CheckoutMode(private val preview: Boolean) {
    fun isPreview() = preview
}
internal val CheckoutViewModel.checkoutMode get() = CheckoutMode(sharedHelper.prefs.getBoolean("custom_url_added", false))

/** Tracks the embedded checkout as a screen view, under [screenName] or "Klarna_Checkout". */
internal fun app.analytics.AnalyticsTracker.track(screenName: String?) =
    trackScreenView(screenName ?: "Klarna_Checkout", screenName ?: "Klarna_Checkout")
