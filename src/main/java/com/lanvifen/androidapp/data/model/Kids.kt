/*
 * Holds two optional string lists decoded from the JSON keys EU and cm; it is parcelable, and each
 * list is null when its key is absent.
 */
package com.lanvifen.androidapp.data.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class Kids(
    @Json(name = "EU")val eu: List<String>? = null,
    @Json(name = "cm")val cm: List<String>? = null
) : Parcelable
