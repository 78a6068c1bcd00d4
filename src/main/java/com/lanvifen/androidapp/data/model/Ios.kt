/*
 * Holds platform version data decoded from JSON, with every field optional and null when its key
 * is absent, and it can be passed through a Parcel.
 */
package com.lanvifen.androidapp.data.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class Ios(
    @Json(name = "minOSversion") val minOSversion: String? = null,
    @Json(name = "version") val version: String? = null,
    @Json(name = "isForced") val isForced: Boolean? = null
) : Parcelable
