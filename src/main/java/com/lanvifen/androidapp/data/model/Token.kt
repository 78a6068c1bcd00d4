/*
 * Carries the five fields of a token response as nullable values that default to null, maps each
 * to its snake_case JSON key, and can be passed between Android components as a Parcelable.
 */
package com.lanvifen.androidapp.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Parcelize
data class Token(

    @Json(name = "access_token")
    val access_token: String? = null,
    @Json(name = "expires_in")
    val expires_in: Int? = null,
    @Json(name = "token_type")
    val token_type: String? = null,
    @Json(name = "refresh_token")
    val refresh_token: String? = null,
    @Json(name = "scope")
    val scope: String? = null
) : Parcelable
