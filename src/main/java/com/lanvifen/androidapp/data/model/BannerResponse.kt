/*
 * Holds a list of banner items with a content type and identifier; Moshi parses it from JSON, and
 * it can pass between Android components as a Parcelable.
 */
package com.lanvifen.androidapp.data.model

import android.os.Parcelable
import com.lanvifen.androidapp.data.model.startFeed.MainBodyItem
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class BannerResponse(

    @Json(name = "banners")
    val banners: List<MainBodyItem>? = null,

    @Json(name = "contentType")
    val contentType: String? = null,

    @Json(name = "identifier")
    val identifier: String? = null
) : Parcelable
