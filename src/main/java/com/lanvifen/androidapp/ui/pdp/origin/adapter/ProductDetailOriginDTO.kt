/*
 * A parcelable product-origin record with an optional country name and optional factories data,
 * both null by default, that Moshi reads through a generated adapter.
 */
package com.lanvifen.androidapp.ui.pdp.origin.adapter

import android.os.Parcelable
import com.lanvifen.androidapp.data.model.RenvoRioFactories
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class ProductDetailOriginDTO(
    @Json(name = "countryName") val countryName: String? = null,
    @Json(name = "renvoRioFactories") val renvoRioFactories: RenvoRioFactories? = null,
) : Parcelable
