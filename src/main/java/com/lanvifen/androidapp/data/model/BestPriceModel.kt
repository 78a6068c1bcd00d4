/*
 * Carries a price's current and original values and its discount percentage, each of which may be
 * null.
 */
package com.lanvifen.androidapp.data.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class BestPriceModel(

    @Json(name = "current")
    val current: Float?,

    @Json(name = "original")
    val original: Float?,

    @Json(name = "discountPercentage")
    val discountPercentage: Float?

) : Parcelable
