/*
 * Holds optional sizes and measurements from one JSON object; each stays null when missing, and
 * instances travel in a Parcel.
 */
package com.lanvifen.androidapp.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Parcelize
data class SizeGuideJsonData(
    @Json(name = "sizes")
    val sizes: Sizes? = null,
    @Json(name = "measurements")
    val measurements: Measurements? = null
):Parcelable
