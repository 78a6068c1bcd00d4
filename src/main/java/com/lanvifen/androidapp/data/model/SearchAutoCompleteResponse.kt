/*
 * Holds one autocomplete entry's identifier, text and type, all nullable, read from JSON by Moshi.
 */
package com.lanvifen.androidapp.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchAutoCompleteResponse(
    @Json(name = "identifier") val identifier: String?,
    @Json(name = "text")       val text: String?,
    @Json(name = "type")       val type: String?
)
