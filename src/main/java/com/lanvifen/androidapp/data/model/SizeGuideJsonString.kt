/*
 * Wraps one optional string read from the sizeGuideJson key, and it can be sent in a Parcel.
 */
package com.lanvifen.androidapp.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Parcelize
data class SizeGuideJsonString(
    @Json(name = "sizeGuideJson")
    val sizeGuideJson: String? = null
):Parcelable
