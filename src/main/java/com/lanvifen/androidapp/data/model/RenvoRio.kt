/*
 * Holds a product name, an ingress and nested material and location data. Moshi can read it from
 * JSON and Android components can pass it as a Parcelable. Every property defaults to null, so
 * absent keys stay null.
 */
package com.lanvifen.androidapp.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Parcelize
data class RenvoRio(
    @Json(name = "productName") val productName: String? = null,
    @Json(name = "ingress") val ingress: String? = null,
    @Json(name = "materialData") val materialData: RenvoRioMaterialData? = null,
    @Json(name = "locationData") val locationData: RenvoRioLocationData? = null,
) : Parcelable
