/*
 * Holds the fields of an Adyen make-payment request for JSON conversion by Moshi; channel defaults
 * to "Android", all other fields are required and non-null.
 */
package com.lanvifen.androidapp.data.model.request

import org.json.JSONObject
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdyenMakePaymentRequest(
    @Json(name = "paymentMethod") val paymentMethod: JSONObject,
    @Json(name = "returnUrl") val returnUrl: String,
    @Json(name = "merchantAccount") val merchantAccount: String,
    @Json(name = "channel") val channel: String = "Android",
    @Json(name = "browserInfo") val browserInfo: AdyenBrowserInfo
)
