/*
 * Holds a description, a material string and a list of materials, all nullable and defaulting to
 * null, readable by Moshi and passable as a Parcelable.
 */
package com.lanvifen.androidapp.data.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class RenvoRioMaterialData(
    @Json(name = "description") val description: String? = null,
    @Json(name = "materialString") val materialString: String? = null,
    @Json(name = "materials") val materials: List<RenvoRioMaterials>? = null,
) : Parcelable
