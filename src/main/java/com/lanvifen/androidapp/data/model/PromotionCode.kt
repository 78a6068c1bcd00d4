package com.lanvifen.androidapp.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A promotion code content block; PromotionCodeJsonAdapter reads and writes it.
 */
@JsonClass(generateAdapter = true)
data class PromotionCode(
    @Json(name = "contentType") val contentType: String? = null,
    @Json(name = "identifier") val identifier: String? = null,
    @Json(name = "mainBody") val mainBody: List<PromotionCodeMainBody>? = null
)
