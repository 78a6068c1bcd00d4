package com.lanvifen.androidapp.data.model

import uc.Json
import uc.JsonClass

/**
 * The capitalised JSON keys "Id" and "Name" must match the options in CategoryJsonAdapter.
 */
@JsonClass(generateAdapter = true)
data class Category(
    @Json(name = "Id")
    val id: String?,
    @Json(name = "Name")
    val name: String?,
)
