/*
 * Holds a header text and an optional list of UspsItem entries, both null by default, readable by
 * Moshi and parcelable.
 */
package com.lanvifen.androidapp.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Parcelize
data class Usps (

    @Json(name = "header") val header : String? = null,
    @Json(name = "usps") val usps : List<UspsItem>? = null

) : Parcelable
