/*
 * Holds a payment method's optional identifier and name, both null by default, for Moshi JSON
 * mapping and for passing as an Android Parcelable.
 */
package com.lanvifen.androidapp.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Parcelize
@JsonClass(generateAdapter = true)
data class PaymentMethod(
    @Json(name = "identifier") val identifier: String? = null,
    @Json(name = "name") val name: String? = null,
) : Parcelable
