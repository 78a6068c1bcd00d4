/*
 * Holds three optional strings under the JSON keys usp, uri and linkText, all null by default, and
 * can be written to a Parcel.
 */
package com.lanvifen.androidapp.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Parcelize
data class UspsItem (

    @Json(name = "usp") val usp : String? = null,
    @Json(name = "uri") val uri : String? = null,
    @Json(name = "linkText") val linkText : String? = null

) : Parcelable
