/*
 * Holds the display data and links for a sibling variant of an outfit item. Its adapter parses it
 * from JSON, and it is passed between Android components as a Parcel. writeToParcel and
 * Creator.createFromParcel must handle the fields in the same order with the same null flags,
 * since the parcel carries no field names.
 */
package com.lanvifen.androidapp.data.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OutfitItemVariantSiblingLinks(
    @Json(name = "colorInformation")
    val colorInformation: ColorModel? = null,
    @Json(name = "imageUrl")
    val imageUrl: String? = null,
    @Json(name = "isSaleAble")
    val isSaleAble: Boolean? = null,
    @Json(name = "ticket")
    val ticket: String? = null,
    @Json(name = "url")
    val url: String? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        // Nullable non-string fields are preceded by an int flag, 0 for null and 1 for present;
        // strings go straight in because writeString accepts null.
        if (colorInformation == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            colorInformation.writeToParcel(dest, flags)
        }
        dest.writeString(imageUrl)
        if (isSaleAble == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // isSaleAble therefore takes two ints when present: the flag, then 1 or 0 for the
            // value.
            dest.writeInt(if (isSaleAble) 1 else 0)
        }
        dest.writeString(ticket)
        dest.writeString(url)
    }

    class Creator : Parcelable.Creator<OutfitItemVariantSiblingLinks> {
        override fun createFromParcel(parcel: Parcel): OutfitItemVariantSiblingLinks =
            OutfitItemVariantSiblingLinks(
                colorInformation =
                    if (parcel.readInt() == 0) null else ColorModel.CREATOR.createFromParcel(parcel),
                imageUrl = parcel.readString(),
                isSaleAble = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                ticket = parcel.readString(),
                url = parcel.readString(),
            )

        override fun newArray(size: Int): Array<OutfitItemVariantSiblingLinks?> =
            arrayOfNulls(
                size,
            )
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OutfitItemVariantSiblingLinks> = Creator()
    }
}
