/*
 * Holds one inbox notification parsed by Moshi from snake_case JSON keys, with every field
 * nullable and defaulting to null, and makes it Parcelable. The creator and writeToParcel must
 * handle the same fields in the same order. Nullable Longs and the nested Deeplink are each
 * preceded by an int flag: 1 when present, 0 when null.
 */
package com.lanvifen.androidapp.ui.account.notification

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationItem(
    @Json(name = "camp_id")
    val id: Long? = null,
    @Json(name = "camp_type")
    val campaignType: String? = null,
    @Json(name = "variant_id")
    val campaignId: Long? = null,
    @Json(name = "title")
    val title: String? = null,
    @Json(name = "message")
    val description: String? = null,
    @Json(name = "created_at")
    val date: String? = null,
    @Json(name = "image_url")
    val imgUrl: String? = null,
    @Json(name = "deep_links")
    val deeplink: Deeplink? = null,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NotificationItem> = object : Parcelable.Creator<NotificationItem> {
            // Each flag decides whether a value follows. A 0 flag consumes nothing more, so a null
            // id is followed directly by the campaignType string.
            override fun createFromParcel(parcel: Parcel): NotificationItem = NotificationItem(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else Deeplink.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int): Array<NotificationItem?> = arrayOfNulls(size)
        }
    }
    override fun describeContents(): Int{
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // id is a val, so after the null check a smart cast lets writeLong take it directly.
        id?.let {
            dest.writeInt(1)
            dest.writeLong(id)
        }?: run { dest.writeInt(0) }
        dest.writeString(campaignType)
        campaignId?.let{
            dest.writeInt(1)
            dest.writeLong(campaignId)
        }?: run { dest.writeInt(0) }
        dest.writeString(title)
        dest.writeString(description)
        dest.writeString(date)
        dest.writeString(imgUrl)
        // The Deeplink writes its own two strings right after the flag, where the creator's call
        // to Deeplink.CREATOR reads them.
        deeplink?.let {
            dest.writeInt(1)
            deeplink.writeToParcel(dest, flags)
        } ?: run { dest.writeInt(0) }
    }
}
