/*
 * Holds the settings one payment component is configured with, read from JSON by the annotated
 * names: the component name, SDK and stylesheet URLs, client key, environment, locale, amount and
 * currency, and the endpoints for listing payment methods and making a payment.
 */
package com.lanvifen.androidapp.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is nullable and defaults to null, so any key may be absent from the JSON or set
 * to null.
 */
@JsonClass(generateAdapter = true)
data class AdyenSnippet(
    @Json(name = "componentName")
    val componentName: String? = null,
    @Json(name = "sdkUrl")
    val sdkUrl: String? = null,
    @Json(name = "cssUrl")
    val cssUrl: String? = null,
    @Json(name = "clientKey")
    val clientKey: String? = null,
    @Json(name = "environment")
    val environment: String? = null,
    @Json(name = "locale")
    val locale: String? = null,
    @Json(name = "amount")
    val amount: Int? = null,
    @Json(name = "currency")
    val currency: String? = null,
    @Json(name = "paymentMethodsUrl")
    val paymentMethodsUrl: String? = null,
    @Json(name = "makePaymentUrl")
    val makePaymentUrl: String? = null,
    @Json(name = "payPalMerchantId")
    val payPalMerchantId: String? = null
)
