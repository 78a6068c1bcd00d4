/*
 * Model for lists of version strings keyed by platform, read from JSON with Moshi and passable as
 * a Parcelable; absent lists default to null.
 */
package com.lanvifen.androidapp.data.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class ForceUpdateVersionsResponse(
    @Json(name = "android") val android: List<String>? = null,
    @Json(name = "iOS") val ios: List<String>? = null,
) : Parcelable
