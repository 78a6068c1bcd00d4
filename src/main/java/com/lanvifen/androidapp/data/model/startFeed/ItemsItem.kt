/*
 * Holds one feed entry whose eight fields all arrive as optional strings, read from and written to
 * JSON by a generated Moshi adapter and passed between Android components as a Parcelable. It also
 * turns its raw date into a short month-and-day label.
 */
package com.lanvifen.androidapp.data.model.startFeed

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class ItemsItem(
    @Json(name = "date")
    val date: String? = null,

    @Json(name = "identifier")
    val identifier: String? = null,

    @Json(name = "imageUrl")
    val imageUrl: String? = null,

    @Json(name = "backgroundColor")
    val backGroundColor: String? = null,

    @Json(name = "link")
    val link: String? = null,

    @Json(name = "title")
    val title: String? = null,

    @Json(name = "subtitle")
    val subtitle: String? = null,

    @Json(name = "contentType")
    val contentType: String? = null
) : Parcelable {

    fun getFormattedDate(): String {
        return date?.let {
            if (it.isNotEmpty()) {
                // A null or empty date gives "". Otherwise the text must match the pattern with a
                // numeric offset, or parse throws. For example, "2021-03-05T10:00:00+0000" becomes
                // "March 5" under an English default locale.
                val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault())
                val outputFormat = SimpleDateFormat("MMMM d", Locale.getDefault())
                val parsedDate = inputFormat.parse(it)
                return String.format(outputFormat.format(parsedDate), parsedDate)
            } else {
                return ""
            }
        } ?: ""
    }
}
