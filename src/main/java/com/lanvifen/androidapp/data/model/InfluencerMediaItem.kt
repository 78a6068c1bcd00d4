/*
 * Model for one influencer media entry with four optional string fields, each defaulting to null
 * when absent from JSON; Parcelable for Android components.
 */
package com.lanvifen.androidapp.data.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class InfluencerMediaItem(
    @Json(name = "country") val country: String? = null,
    @Json(name = "instagram") val instagram: String? = null,
    @Json(name = "type") val type: String? = null,
    @Json(name = "value") val value: String? = null,
) : Parcelable
