package com.lanvifen.androidapp.data.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/** A product part (e.g. "Shell") and the materials it is made of, with their percentages. */
@JsonClass(generateAdapter = true)
@Parcelize
data class MaterialCompositions(
    @Json(name = "name") val name: String? = null,
    @Json(name = "materials") val materials: List<Material>? = null
) : Parcelable {

    @JsonClass(generateAdapter = true)
    @Parcelize
    data class Material(
        @Json(name = "name") val name: String? = null,
        @Json(name = "percentage") val percentage: Double? = null
    ) : Parcelable
}
