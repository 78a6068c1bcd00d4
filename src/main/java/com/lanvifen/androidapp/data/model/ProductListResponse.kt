package com.lanvifen.androidapp.data.model

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * One page of a product listing (category, search or filtered list) with the facets, filters,
 * sort options and category tree that go with it.
 */
@Parcelize
data class ProductListResponse(
    @Json(name = "products") val products: List<Product>? = null,
    @Json(name = "totalProductCount") val totalProductCount: Int? = null,
    @Json(name = "facets") val facets: List<Facet>? = null,
    @Json(name = "filters") val filters: List<FilterItem>? = null,
    @Json(name = "sortOptions") val sortOptions: List<SortItem>? = null,
    @Json(name = "categoryTree") val categoryTree: List<CategoryTreeItem>? = null
) : Parcelable
