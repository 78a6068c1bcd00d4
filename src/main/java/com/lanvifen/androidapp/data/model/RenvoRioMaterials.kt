/*
 * Holds one material's name and description, both nullable and defaulting to null, for Moshi and
 * Parcelable use.
 */
package com.lanvifen.androidapp.data.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class RenvoRioMaterials(
    @Json(name = "name") val name: String? = null,
    @Json(name = "materialDescription") val materialDescription: String? = null,
) : Parcelable
