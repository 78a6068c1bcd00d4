/*
 * Groups six nullable string lists, each mapped to its own JSON key such as "UK/AUS" or "FR/ES".
 * Each list defaults to null, and the object can be passed as a Parcelable.
 */
package com.lanvifen.androidapp.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Parcelize
data class Trousers(
    @Json(name = "INT")
    val INT: List<String>? = null,
    @Json(name = "EU")
    val EU: List<String>? = null,
    @Json(name = "UK/AUS")
    val ukAus: List<String>? = null,
    @Json(name = "US")
    val us: List<String>? = null,
    @Json(name = "FR/ES")
    val frEs: List<String>? = null,
    @Json(name = "IT")
    val it: List<String>? = null
) : Parcelable
