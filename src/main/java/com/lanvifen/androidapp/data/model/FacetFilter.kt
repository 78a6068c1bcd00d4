/*
 * Pairs a facet id with its selected value strings, both required, under capitalized JSON keys.
 */
package com.lanvifen.androidapp.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FacetFilter(

    @param:Json(name = "SelectedFacetValues")
    val selectedFacetValues: List<String>,

    @param:Json(name = "Id")
    val id: String
)
