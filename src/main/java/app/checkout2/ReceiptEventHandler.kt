/*
 * Turns each AuthResult from a data flow into view-model updates and, on receipts, into analytics
 * calls. One class serves two callers, and the constructor that ran decides which. The checkout
 * constructor stores a company id and a checkout id. The receipt constructor stores a ReceiptState
 * and a list. invoke reads the shared mode, arg and extra fields back with casts that match that
 * constructor. In checkout mode a success emits a VariationSelection, posts the Checkout and
 * clears loading. In receipt mode a success posts the order and, when the state holds a checkout,
 * sends Klaviyo, AppsFlyer and Firebase events before launching onOrderTracked.
 */
package app.checkout2

import timber.log.Timber

import android.os.Bundle
import android.os.Parcelable


import com.klaviyo.analytics.Klaviyo
import com.klaviyo.analytics.model.Event
import com.klaviyo.analytics.model.EventKey
import com.klaviyo.analytics.model.EventMetric
import com.lanvifen.androidapp.data.model.Checkout
import com.lanvifen.androidapp.data.model.Order
import com.lanvifen.androidapp.ui.checkout.receipt.ReceiptState

import app.auth.state.AuthResult
import app.auth.state.EmptyState
import app.auth.state.ErrorState
import app.auth.state.LoadingState
import app.auth.state.SuccessState
import app.checkout.options.DispatchAction as InquiryEvent
import app.receipt.ReceiptViewModel
import app.ui.base.BaseViewModel
import app.ui.base.VariationSelection
import core.Requests

import java.io.Serializable
import java.util.ArrayList
import java.util.HashMap

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Called once per value emitted by the collected flow. The parameter is Any?, and it is cast to
 * AuthResult on entry, so any other value throws ClassCastException.
 */
class ReceiptEventHandler : (Any?) -> Unit {
    /**
     * Set to 0 by the checkout constructor and 1 by the receipt constructor. invoke treats every
     * value other than 0 as receipt mode.
     */
    val mode: Int
    val viewModel: BaseViewModel
    val scope: CoroutineScope
    /**
     * arg and extra hold different types per mode. Mode 0 stores the company id and the checkout
     * id, and mode 1 stores the ReceiptState and the look-item list. The casts in invoke depend on
     * this pairing.
     */
    val arg: Any?
    val extra: Serializable?

    constructor(checkoutViewModel: CheckoutViewModel, coroutineScope: CoroutineScope, companyId: String, checkoutId: String?) {
        // Checkout mode. checkoutId may be null, and it is replaced by an empty string when the
        // VariationSelection is emitted.
        this.mode = 0
        this.viewModel = checkoutViewModel
        this.scope = coroutineScope
        this.arg = companyId
        this.extra = checkoutId
    }

    constructor(
        receiptViewModel: ReceiptViewModel,
        receiptState: ReceiptState?,
        lookItems: ArrayList<*>,
        coroutineScope: CoroutineScope
    ) {
        // Receipt mode. lookItems matters only through its size, which decides the shop-the-look
        // flag on the Firebase purchase event.
        this.mode = 1
        this.viewModel = receiptViewModel
        this.arg = receiptState
        this.extra = lookItems
        this.scope = coroutineScope
    }

    override fun invoke(authResult: Any?) {
        when (this.mode) {
            0 -> {
                authResult as AuthResult
                // Loading, error and empty results only log or post a message. loadingState is
                // still set to false after each of them, so a LoadingState emission also clears
                // the flag that loadCheckout raised.
                val isLoading: Boolean = authResult == LoadingState
                val checkoutViewModel = this.viewModel as CheckoutViewModel
                if (isLoading) {
                    Timber.d(null as String?)
                } else if (authResult is ErrorState) {
                    authResult.response.error
                    Timber.d(null as String?)
                    // Only the error detail is posted to messages.
                    checkoutViewModel.messages.postValue(authResult.response.errorDetail)
                } else if (authResult == EmptyState) {
                    Timber.d(null as String?)
                } else if (authResult is SuccessState) {
                    val companyId = this.arg as String
                    val checkoutId = this.extra as String?
                    scope.launch {
                        checkoutViewModel.eventBus.emitEvent(VariationSelection(companyId, checkoutId ?: ""))
                    }
                    checkoutViewModel.pendingResults.postValue(authResult.data as Checkout)
                } else {
                    // An AuthResult that matches none of the four checks throws here, and
                    // loadingState is then left unchanged.
                    throw NoWhenBranchMatchedException()
                }
                checkoutViewModel.loadingState.postValue(false)
            }

            else -> {
                authResult as AuthResult
                // Receipt mode never touches loadingState, and its non-success results are only
                // logged.
                if (authResult == LoadingState) {
                    Timber.d(null as String?)
                } else if (authResult is ErrorState) {
                    Timber.d(null as String?)
                } else if (authResult == EmptyState) {
                    Timber.d(null as String?)
                } else if (authResult is SuccessState) {
                    val receiptViewModel = this.viewModel as ReceiptViewModel
                    // uiState is posted before the checkout check, so it is updated even when
                    // receiptState.checkout is null and no analytics run.
                    receiptViewModel.uiState.postValue(authResult.data)
                    val receiptState = this.arg as ReceiptState
                    val checkout = receiptState.checkout
                    if (checkout != null) {
                        val order = authResult.data as Order
                        // Dispatches one action built from the order through Requests.runAll
                        // before any tracking is sent.
                        Requests.runAll(listOf(InquiryEvent(27, receiptViewModel, order)))
                        val analytics = receiptViewModel.analyticsHelper
                        val userPrefs = analytics.sharedHelper
                        val orderLineItems = order.orderLineItems
                        if (orderLineItems != null) {
                            // One confirmation event is sent per order line.
                            for (lineItem in orderLineItems) {
                                // Both address strings interpolate nullable fields directly, so a
                                // missing field appears as the text "null". For example, a null
                                // city gives "A B Street 1 12345 null".
                                val billingAddressText = "${order.billingAddress?.firstName} ${order.billingAddress?.lastName} ${order.billingAddress?.address1} ${order.billingAddress?.postalCode} ${order.billingAddress?.city}"
                                val shippingAddressText = "${order.shippingAddress?.firstName} ${order.shippingAddress?.lastName} ${order.shippingAddress?.address1} ${order.shippingAddress?.postalCode} ${order.shippingAddress?.city}"
                                val event = Event(EventMetric.CUSTOM("nakd_order_confirmation"))
                                // Missing totals are sent as 0.0 rather than left out, while the
                                // voucher code and phone number may be sent as null.
                                event.setProperty(EventKey.CUSTOM("order_total"), order.totalPrice ?: 0.0)
                                event.setProperty(EventKey.CUSTOM("shipping_cost"), order.totalShipmentfee ?: 0.0)
                                event.setProperty(EventKey.CUSTOM("voucher_name"), checkout.discount?.code)
                                event.setProperty(EventKey.CUSTOM("voucher_discount"), checkout.discountTotal ?: 0.0)
                                event.setProperty(EventKey.CUSTOM("order_id"), order.orderNumber)
                                // Falls back to the number of order lines when itemQuantity is
                                // null. Three lines with no itemQuantity give 3.
                                event.setProperty(
                                    EventKey.CUSTOM("num_of_products"),
                                    order.itemQuantity ?: order.orderLineItems!!.size
                                )
                                event.setProperty(EventKey.CUSTOM("event_group_id"), order.orderNumber)
                                event.setProperty(EventKey.CUSTOM("ProductName"), order.billingAddress?.firstName)
                                event.setProperty(EventKey.CUSTOM("surname"), order.billingAddress?.lastName)
                                event.setProperty(EventKey.CUSTOM("email"), userPrefs.prefs.getString("user_email", null))
                                event.setProperty(EventKey.CUSTOM("email_optin"), true)
                                event.setProperty(EventKey.CUSTOM("language"), userPrefs.selectedLanguageCode)
                                event.setProperty(EventKey.CUSTOM("country"), userPrefs.selectedCountryCode)
                                event.setProperty(EventKey.CUSTOM("shipping_address"), shippingAddressText)
                                event.setProperty(EventKey.CUSTOM("billing_address"), billingAddressText)
                                event.setProperty(EventKey.CUSTOM("phone_number"), checkout.orderer?.phoneNumber)
                                event.setProperty(EventKey.CUSTOM("city"), order.billingAddress?.city)
                                Klaviyo.createEvent(event)
                            }
                        }
                        // This loop runs once per checkout item rather than per order line, so a
                        // checkout with two items yields two purchase-completed events.
                        val cartItems = checkout.items
                        if (cartItems != null) {
                            for (item in cartItems) {
                                val bundle = Bundle().apply {
                                    putString("ProductName", item.name)
                                    putDouble("Price", item.price ?: 0.0)
                                    // getOrNull(0).toString() gives the text "null" when
                                    // variations is null or empty.
                                    putString("item_variant", item.variations?.getOrNull(0).toString())
                                    putString("Brand", item.brandName)
                                    putString("ProductID", item.articleNumber)
                                }
                                val event2 = Event(EventMetric.CUSTOM("nakd_purchase_completed"))
                                // The item bundle is sent as its toString() text, not as separate
                                // properties.
                                event2.setProperty(EventKey.CUSTOM("items"), bundle.toString())
                                event2.setProperty(EventKey.CUSTOM("value"), item.totalPrice ?: 0.0)
                                event2.setProperty(EventKey.CUSTOM("saleID"), order.orderNumber)
                                Klaviyo.createEvent(event2)
                            }
                        }
                        // Collects product identifiers and quantities from the order lines. Nulls
                        // are skipped in each list separately, so the two lists can differ in
                        // length.
                        val arrayList = ArrayList<String>()
                        val arrayList2 = ArrayList<String>()
                        val list3 = order.orderLineItems
                        if (list3 != null) {
                            for (orderLineItems3 in list3) {
                                val productIdentifier = orderLineItems3.productIdentifier
                                if (productIdentifier != null) {
                                    arrayList.add(productIdentifier)
                                }
                                val mQuantity = orderLineItems3.quantity
                                if (mQuantity != null) {
                                    arrayList2.add(mQuantity.toInt().toString())
                                }
                            }
                        }
                        val hashMap = HashMap<String, Any>()
                        // Revenue and price carry the same total as a string, or an empty string
                        // when the total is null.
                        hashMap["af_revenue"] = order.totalPrice?.toString() ?: ""
                        hashMap["af_price"] = order.totalPrice?.toString() ?: ""
                        // Values are comma-joined, so ids "A1" and "B2" become "A1, B2". A key is
                        // left out entirely when its list is empty.
                        if (arrayList.size > 0) {
                            hashMap["af_content_id"] = arrayList.joinToString(", ")
                        }
                        // The currency falls back to "SEK" when the checkout has none.
                        hashMap["af_currency"] = checkout.currencyCode ?: "SEK"
                        if (arrayList2.size > 0) {
                            hashMap["af_quantity"] = arrayList2.joinToString(", ")
                        }
                        // The order id and the receipt id both use the order number.
                        hashMap["af_order_id"] = order.orderNumber ?: ""
                        hashMap["af_receipt_id"] = order.orderNumber ?: ""
                        analytics.appsFlyer.logEvent(
                            analytics.app,
                            "af_purchase",
                            hashMap
                        )
                        val transactionId = order.orderNumber
                        val currency = checkout.currencyCode
                        // The purchase event uses the checkout's totals and currency. The
                        // shipping-info and payment-info events below use the order's subtotal and
                        // currency instead.
                        val checkoutTotal = checkout.grandTotal ?: 0.0
                        val taxTotal = checkout.taxTotal ?: 0.0
                        val shippingTotal = checkout.shippingTotal ?: 0.0
                        val discountCode = checkout.discount?.code
                        // Any non-empty look-item list adds shop_the_look_flag 1. Otherwise the
                        // key is absent from the bundle.
                        val shopTheLook = (this.extra as ArrayList<*>).size > 0
                        val bundle2 = Bundle().apply {
                            putString("transaction_id", transactionId)
                            putString("affiliation", receiptState.paymentMethod)
                            putString("currency", currency)
                            putDouble("value", checkoutTotal)
                            putDouble("tax", taxTotal)
                            putDouble("shipping", shippingTotal)
                            putString("coupon", discountCode)
                            // The cast to Array<Parcelable> succeeds only if the returned array's
                            // runtime element type is Parcelable or a subtype of it.
                            putParcelableArray(
                                "items",
                                checkout.getFirebaseEventItemsArray() as Array<Parcelable>
                            )
                            // Adds login status, market and language.
                            this.putString("login_status", userPrefs.loginStatus)
                            this.putString("market", userPrefs.selectedCountryCode)
                            this.putString("language", userPrefs.selectedLanguageCode)
                            if (shopTheLook) {
                                putInt("shop_the_look_flag", 1)
                            }
                        }
                        val firebaseAnalytics = analytics.firebaseAnalytics
                        firebaseAnalytics.logEvent("purchase", bundle2)
                        // The tracking id is set as the user id only for logged-in users, and only
                        // after the purchase event has been logged.
                        if (userPrefs.isLoggedIn) {
                            analytics.setUserId(userPrefs.trackingId)
                        }
                        val currency2 = order.currencyCode
                        val checkoutTotal2 = order.subTotalPrice ?: 0.0
                        val discountCode3 = checkout.discount?.code
                        // Only the first shipment's method name is reported, and it is null when
                        // there are no shipments.
                        val shipmentMethodName = order.shipments?.firstOrNull()?.shipmentMethodName
                        val bundle3 = Bundle().apply {
                            putString("currency", currency2)
                            putDouble("value", checkoutTotal2)
                            putString("coupon", discountCode3)
                            putString("shipment_name", shipmentMethodName)
                            putParcelableArray(
                                "items",
                                order.getFirebaseEventItemsArray() as Array<Parcelable>
                            )
                            this.putString("login_status", userPrefs.loginStatus)
                            this.putString("market", userPrefs.selectedCountryCode)
                            this.putString("language", userPrefs.selectedLanguageCode)
                        }
                        firebaseAnalytics.logEvent("add_shipping_info", bundle3)
                        val currency3 = order.currencyCode
                        val checkoutTotal3 = order.subTotalPrice ?: 0.0
                        val discountCode4 = checkout.discount?.code
                        // Likewise, only the first payment method's name is sent as payment_type.
                        val paymentType = order.paymentMethods?.firstOrNull()?.name
                        val bundle4 = Bundle().apply {
                            putString("currency", currency3)
                            putDouble("value", checkoutTotal3)
                            putString("coupon", discountCode4)
                            putString("payment_type", paymentType)
                            putParcelableArray(
                                "items",
                                order.getFirebaseEventItemsArray() as Array<Parcelable>
                            )
                            this.putString("login_status", userPrefs.loginStatus)
                            this.putString("market", userPrefs.selectedCountryCode)
                            this.putString("language", userPrefs.selectedLanguageCode)
                        }
                        firebaseAnalytics.logEvent("add_payment_info", bundle4)
                        // onOrderTracked runs in its own coroutine after all events are logged,
                        // and only when the receipt state held a checkout.
                        scope.launch {
                            receiptViewModel.onOrderTracked()
                        }
                    }
                } else {
                    // A result that matches none of the four checks throws here, and uiState is
                    // not posted.
                    throw NoWhenBranchMatchedException()
                }
            }
        }
    }
}
