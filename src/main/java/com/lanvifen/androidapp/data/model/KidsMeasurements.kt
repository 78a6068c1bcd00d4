/*
 * Holds one optional string list read from the JSON key cm, null when the key is absent, and it is
 * parcelable.
 */
package com.lanvifen.androidapp.data.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class KidsMeasurements(
    @Json(name = "cm") val cm: List<String>? = null
) : Parcelable
