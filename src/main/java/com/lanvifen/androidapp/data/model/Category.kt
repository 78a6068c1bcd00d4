/*
 * Holds a category's id and name, read from the capitalized JSON keys "Id" and "Name".
 */
package com.lanvifen.androidapp.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Category(
    @Json(name = "Id")
    val id: String?,
    @Json(name = "Name")
    val name: String?,
)
