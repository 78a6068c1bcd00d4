/*
 * Holds two mutable, nullable text entries read from path-like JSON keys; both default to null,
 * and the object can be passed as a Parcelable.
 */
package com.lanvifen.androidapp.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Parcelize
data class Translations(
  @Json(name = "/Account/Apple/Confirm") var accountAppleConfirm: String? = null,
  @Json(name = "/Account/Apple/DisclaimerHeader") var accountAppleDisclaimerHeader: String? = null
) : Parcelable
