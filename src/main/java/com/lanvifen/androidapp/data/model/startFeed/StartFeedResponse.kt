/*
 * Models the start feed response: identifier, logo subtext, main body items, page header and
 * content type. Every field is nullable and defaults to null, so any JSON key may be absent.
 */
package com.lanvifen.androidapp.data.model.startFeed

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class StartFeedResponse(
    @Json(name = "identifier")
    val identifier: String? = null,

    @Json(name = "logoSubtext")
    val logoSubtext: String? = null,

    @Json(name = "mainBody")
    val mainBody: List<MainBodyItem?>? = null,

    @Json(name = "pageHeader")
    val pageHeader: PageHeader? = null,

    @Json(name = "contentType")
    val contentType: String? = null
) : Parcelable
