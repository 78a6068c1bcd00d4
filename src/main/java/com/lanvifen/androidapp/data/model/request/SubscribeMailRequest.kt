/*
 * Holds one email string, which Moshi writes under the JSON key email.
 */
package com.lanvifen.androidapp.data.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubscribeMailRequest(
    @Json(name = "email")
    val email: String
)
