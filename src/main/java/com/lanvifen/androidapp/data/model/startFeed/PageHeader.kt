/*
 * Holds the page header's list of MainBodyItem entries; the list is nullable, defaults to null,
 * and is parcelable through @Parcelize.
 */
package com.lanvifen.androidapp.data.model.startFeed

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class PageHeader(
    @Json(name = "pageHeaderBody")
    val pageHeaderBody: List<MainBodyItem?>? = null
) : Parcelable
