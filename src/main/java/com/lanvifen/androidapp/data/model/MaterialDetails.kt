package com.lanvifen.androidapp.data.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/** A material detail line of a product. */
@JsonClass(generateAdapter = true)
@Parcelize
data class MaterialDetails(
    @Json(name = "name") val name: String? = null,
    @Json(name = "description") val description: String? = null
) : Parcelable
