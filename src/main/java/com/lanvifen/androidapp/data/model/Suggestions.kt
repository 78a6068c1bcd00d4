/*
 * Holds one suggestion entry read from JSON. Every property is nullable, so a key missing from the
 * payload simply yields null, and the class can also be passed through Android parcels.
 */
package com.lanvifen.androidapp.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter set, Moshi finds the adapter class SuggestionsJsonAdapter by naming
 * convention, and Parcelize supplies the Parcelable implementation.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class Suggestions(
    @Json(name = "suggestionType")
    val suggestionType: String?,
    @Json(name = "color")
    val color: ColorModel?,
    @Json(name = "numberOfLikes")
    val numberOfLikes: Int?,
    @Json(name = "bestPrice")
    val bestPrice: BestPriceModel?,
    @Json(name = "images")
    val images: List<String>?,
    @Json(name = "currency")
    val currency: String?,
    @Json(name = "soldOut")
    val soldOut: Boolean?,
    @Json(name = "comingSoon")
    val comingSoon: Boolean?,
    @Json(name = "identifier")
    val identifier: String?,
    @Json(name = "type")
    val type: String?,
    @Json(name = "name")
    val name: String?,
    @Json(name = "brand")
    val brand: BrandModel?,
    @Json(name = "siblings")
    val siblings: List<SiblingModel>?
) : Parcelable
