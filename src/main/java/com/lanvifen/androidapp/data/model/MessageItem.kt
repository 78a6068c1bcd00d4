/*
 * Holds a nullable title and message that must both be passed to the constructor. Moshi maps it to
 * JSON through MessageItemJsonAdapter, and a Parcel carries the two strings in a fixed order.
 */
package com.lanvifen.androidapp.data.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MessageItem(
    @Json(name = "title")
    val title: String?,
    @Json(name = "message")
    val message: String?
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Title is written first and message second, matching the reads in createFromParcel. Null
     * strings round-trip as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(title)
            writeString(message)
        }
    }

    companion object CREATOR : Parcelable.Creator<MessageItem> {
        override fun createFromParcel(parcel: Parcel): MessageItem {
            return MessageItem(
                title = parcel.readString(),
                message = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<MessageItem?> = arrayOfNulls(size)
    }
}
