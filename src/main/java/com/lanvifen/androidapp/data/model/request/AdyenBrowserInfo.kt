/*
 * Two optional browser details, read from and written to JSON under matching keys, with each one
 * defaulting to null when absent.
 */
package com.lanvifen.androidapp.data.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdyenBrowserInfo(
    @Json(name = "userAgent")
    val userAgent: String? = null,
    @Json(name = "acceptHeader")
    val acceptHeader: String? = null
)
