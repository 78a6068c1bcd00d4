/*
 * Holds eight nullable strings, each bound to the JSON key of the same name and null when that key
 * is absent.
 */
package com.lanvifen.androidapp.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Tells Moshi to use ContentJsonAdapter for this class instead of reflection.
 */
@JsonClass(generateAdapter = true)
data class Content(
    @Json(name = "title")
    val title: String? = null,

    @Json(name = "instagramAccount")
    val instagramAccount: String? = null,

    @Json(name = "mailListId")
    val mailListId: String? = null,

    @Json(name = "text")
    val text: String? = null,

    @Json(name = "backgroundImageUrl")
    val backgroundImageUrl: String? = null,

    @Json(name = "contentType")
    val contentType: String? = null,

    @Json(name = "identifier")
    val identifier: String? = null,

    @Json(name = "filters")
    val filters: String? = null,
)
