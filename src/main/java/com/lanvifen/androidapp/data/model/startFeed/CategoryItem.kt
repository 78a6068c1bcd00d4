/*
 * A category entry that is decoded from JSON and can be passed in an Android Parcel. Every field
 * is optional and defaults to null.
 */
package com.lanvifen.androidapp.data.model.startFeed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Parcelize
@JsonClass(generateAdapter = true)
data class CategoryItem(
    @Json(name = "identifier") val identifier: String? = null,
    @Json(name = "imageUrl") val imageUrl: String? = null,
    @Json(name = "backgroundMediaUrl") val backgroundMediaUrl: String? = null,
    @Json(name = "link") val link: String? = null,
    @Json(name = "title") val title: String? = null,
    @Json(name = "contentType") val contentType: String? = null
): Parcelable {
    /**
     * Prefers imageUrl and falls back to backgroundMediaUrl when imageUrl is null or empty.
     * Returns null when both are missing.
     */
    fun getBannerImageUrl(): String? {
        return if (!imageUrl.isNullOrEmpty()) imageUrl else backgroundMediaUrl
    }
}
