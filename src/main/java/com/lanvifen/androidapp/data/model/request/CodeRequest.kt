package com.lanvifen.androidapp.data.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Code request data class */
@JsonClass(generateAdapter = true)
data class CodeRequest(
    @Json(name = "code")
    val code: String
)
