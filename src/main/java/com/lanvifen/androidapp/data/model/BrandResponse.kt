/*
 * Holds the popularBrands and brands lists of a brand response; either may be null.
 */
package com.lanvifen.androidapp.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BrandResponse(
    @Json(name = "popularBrands") val popularBrands: List<Brand>?,

    @Json(name = "brands") val brands: List<Brand>?
)
