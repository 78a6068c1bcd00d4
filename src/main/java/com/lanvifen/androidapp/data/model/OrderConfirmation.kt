/*
 * Holds an order confirmation read from JSON. Moshi's generated adapter maps each key to the
 * property of the same name. Parcelize lets the object pass between Android components. Every
 * property is nullable and defaults to null, so a missing key leaves that property null.
 */
package com.lanvifen.androidapp.data.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class OrderConfirmation(
    @Json(name = "billingAddress")
    val billingAddress: Address? = null,

    @Json(name = "created")
    val created: String? = null,

    @Json(name = "currencyCode")
    val currencyCode: String? = null,

    @Json(name = "itemQuantity")
    val itemQuantity: Int? = null,

    @Json(name = "orderLineItems")
    val orderLineItems: List<OrderLineItems>? = null,

    @Json(name = "orderNumber")
    val orderNumber: String? = null,

    @Json(name = "orderStatus")
    val orderStatus: String? = null,

    @Json(name = "paymentMethods")
    val paymentMethods: List<PaymentMethod>? = null,

    @Json(name = "returnQuantity")
    val returnQuantity: Int? = null
) : Parcelable
