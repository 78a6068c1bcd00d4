package com.lanvifen.androidapp.data.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/** Information on one material of a product; type "Conventional" shows no logo. */
@JsonClass(generateAdapter = true)
@Parcelize
data class MaterialInformationModels(
    @Json(name = "name") val name: String? = null,
    @Json(name = "description") val description: String? = null,
    @Json(name = "type") val type: String? = null,
    @Json(name = "logoImageUrl") val logoImageUrl: String? = null
) : Parcelable
