package app.checkout

import com.lanvifen.androidapp.ui.checkout.CheckoutFragment

/** The log tag of the checkout screen. */
internal val CheckoutFragment.TAG: String get() = "CheckoutFragment"

// The checkout's cart-line list (the screen's dispatchAdapter) in the list-call form the observer uses.
internal fun search.SearchResultsAdapter.submitItems(items: List<*>?) = submitList(items?.map { it })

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
    kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.Main) { valueShipping.text = text }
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
