package com.lanvifen.androidapp.data.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/** A certificate that a product's materials carry. */
@JsonClass(generateAdapter = true)
@Parcelize
data class MaterialCertificates(
    @Json(name = "name") val name: String? = null,
    @Json(name = "description") val description: String? = null,
    @Json(name = "imageUrl") val imageUrl: String? = null,
    @Json(name = "certificateNumber") val certificateNumber: String? = null,
    @Json(name = "certificateEntity") val certificateEntity: String? = null,
    @Json(name = "compositions") val compositions: List<String>? = null
) : Parcelable
