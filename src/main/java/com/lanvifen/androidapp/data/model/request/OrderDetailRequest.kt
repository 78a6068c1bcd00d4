/*
 * Holds four string fields identifying one order for a detail request; Moshi maps each to a JSON
 * key of the same name, and Parcelable lets it pass between Android components.
 */
package com.lanvifen.androidapp.data.model.request

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class OrderDetailRequest(
    @Json(name = "customerId")
    val customerId: String,
    @Json(name = "orderNumber")
    val orderNumber: String,
    @Json(name = "countryCode")
    val countryCode: String,
    @Json(name = "languageCode")
    val languageCode: String
) : Parcelable
