/*
 * Holds a title and a message body, both optional and defaulting to null. The type is read from
 * JSON by a generated Moshi adapter and can be passed through a Parcel. Parcel writes and reads
 * both strings in one fixed order.
 */
package com.lanvifen.androidapp.data.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Message(
    @Json(name = "title")
    val title: String? = null,
    @Json(name = "message")
    val message: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Title is written before message, and createFromParcel reads in that order. A null string
     * written here reads back as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(title)
            writeString(message)
        }
    }

    companion object CREATOR : Parcelable.Creator<Message> {
        override fun createFromParcel(parcel: Parcel): Message {
            return Message(
                title = parcel.readString(),
                message = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Message?> {
            return arrayOfNulls(size)
        }
    }
}
