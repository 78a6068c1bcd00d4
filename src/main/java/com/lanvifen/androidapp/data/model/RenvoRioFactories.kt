/*
 * Holds a factory's name, address lines, city, country code and zip as nullable strings that
 * default to null. It can be built from partial JSON and passed as a Parcelable.
 */
package com.lanvifen.androidapp.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Parcelize
data class RenvoRioFactories(
    @Json(name = "name") val name: String? = null,
    @Json(name = "address") val address: String? = null,
    @Json(name = "address2") val address2: String? = null,
    @Json(name = "city") val city: String? = null,
    @Json(name = "countryCode") val countryCode: String? = null,
    @Json(name = "zip") val zip: String? = null,
) : Parcelable
