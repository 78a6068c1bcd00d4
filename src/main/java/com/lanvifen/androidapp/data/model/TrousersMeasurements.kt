/*
 * Holds waist and hip measurement lists, each defaulting to null, readable from JSON keys with
 * units in the name and passable as a Parcelable.
 */
package com.lanvifen.androidapp.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Parcelize
data class TrousersMeasurements(
    @Json(name = "Waist (cm)")
    val waistCm: List<String>? = null,
    @Json(name = "Hip (cm)")
    val hipCm: List<String>? = null
) : Parcelable
