/*
 * Holds a search result's products, brands, categories and suggestions, all nullable, read from
 * JSON by Moshi and passed between Android components as a Parcelable.
 */
package com.lanvifen.androidapp.data.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class SearchResponse(
    @Json(name = "products")    val products: ProductListResponse?,
    @Json(name = "brands")      val brands: List<BrandModel>?,
    @Json(name = "categories")  val categories: List<CategoryTreeItem>?,
    @Json(name = "suggestions") val suggestions: List<String>?
) : Parcelable
