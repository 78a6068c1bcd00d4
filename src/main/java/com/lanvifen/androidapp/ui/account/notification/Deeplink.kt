/*
 * Holds a notification's deep link and page title, parsed from JSON by Moshi and passed between
 * components as a Parcelable.
 */
package com.lanvifen.androidapp.ui.account.notification

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Deeplink(
    @Json(name = "link")
    val link: String? = null,
    @Json(name = "pageTitle")
    val pageTitle: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Deeplink> = object : Parcelable.Creator<Deeplink> {
            // Reads the two strings in the order writeToParcel writes them, link then pageTitle;
            // changing the order on only one side would swap the fields.
            override fun createFromParcel(parcel: Parcel): Deeplink =
                Deeplink(parcel.readString(), parcel.readString())

            override fun newArray(size: Int): Array<Deeplink?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int{
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(link)
        dest.writeString(pageTitle)
    }

    /** The page title under the name the notification tap reads. */
    val title: String? get() = pageTitle
}
