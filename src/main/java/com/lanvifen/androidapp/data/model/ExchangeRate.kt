/*
 * Holds a currency code and its average exchange rate, both defaulting to null, read from JSON by
 * Moshi and passed between Android components as a Parcelable.
 */
package com.lanvifen.androidapp.data.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class ExchangeRate(

    @param:Json(name = "averageExchangeRate")
    val averageExchangeRate: Double? = null,

    @param:Json(name = "currencyCode")
    val currencyCode: String? = null
) : Parcelable
