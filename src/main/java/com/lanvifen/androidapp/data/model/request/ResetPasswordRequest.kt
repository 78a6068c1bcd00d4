/*
 * Wraps a single email string under the JSON key email, and is Parcelable so it can pass between
 * Android components.
 */
package com.lanvifen.androidapp.data.model.request

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class ResetPasswordRequest(
    @Json(name = "email")
    val email: String
) : Parcelable
