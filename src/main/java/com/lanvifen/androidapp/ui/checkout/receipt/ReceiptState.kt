package com.lanvifen.androidapp.ui.checkout.receipt

import android.os.Parcelable

import com.lanvifen.androidapp.data.model.Checkout
import com.lanvifen.androidapp.data.model.CheckoutOrdererResponse

import kotlinx.parcelize.Parcelize

/**
 * Every field has a default, so an empty state is valid; with completePurchaseWithoutPaymentMethod
 * false, the receipt takes the dispatch path.
 */
@Parcelize
data class ReceiptState(
    val providerOrderIdentifier: String? = null,
    val cartIdentifier: String? = null,
    val paymentMethodIdentifier: String? = null,
    val checkout: Checkout? = null,
    val paymentMethod: String? = null,
    val completePurchaseWithoutPaymentMethod: Boolean = false,
    val orderNumber: String? = null,
    val checkoutOrderer: CheckoutOrdererResponse? = null
) : Parcelable {
    /** A paid order (the payment drop-in's result): order and cart ids, payment method, provider. */
    constructor(orderId: String?, customerEmail: String?, paymentMethod: String?, checkout: Checkout?, paymentProvider: String) :
        this(orderId, customerEmail, paymentMethod, checkout, paymentProvider, false, null, null)

    /** An order completed without a payment method: its order number and the orderer response. */
    constructor(checkout: Checkout?, paymentProvider: String, paidWithAdyen: Boolean, receiptEmail: String?, shipping: CheckoutOrdererResponse?) :
        this(null, null, null, checkout, paymentProvider, paidWithAdyen, receiptEmail, shipping)
}
