/*
 * Pairs a country code with Int start and count values for an orders request, mapped to JSON by
 * Moshi and Parcelable.
 */
package com.lanvifen.androidapp.data.model.request

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class OrdersRequest(
    @Json(name = "countryCode")
    val countryCode: String,
    @Json(name = "start")
    val start: Int,
    @Json(name = "count")
    val count: Int
) : Parcelable
