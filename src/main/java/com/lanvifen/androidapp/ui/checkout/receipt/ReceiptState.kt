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
) : Parcelable
