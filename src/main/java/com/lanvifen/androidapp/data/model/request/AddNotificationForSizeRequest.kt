/*
 * Carries five required strings (email, identifier, country code, language code and notification
 * type) that Moshi writes under matching JSON keys, and Parcelize lets it be put into Android
 * bundles and intents.
 */
package com.lanvifen.androidapp.data.model.request

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Parcelize
@JsonClass(generateAdapter = true)
data class AddNotificationForSizeRequest(
    @Json(name = "email") val email: String,
    @Json(name = "identifier") val identifier: String,
    @Json(name = "countryCode") val countryCode: String,
    @Json(name = "languageCode") val languageCode: String,
    @Json(name = "notificationType") val notificationType: String
) : Parcelable
