/*
 * Describes an outfit entry that Moshi reads from and writes to JSON through a generated adapter,
 * and that can be passed between Android components as a Parcelable. A Parcel is read back by
 * position, so writeToParcel and Creator.createFromParcel must handle the fields in exactly the
 * same order. The nested price and variant objects are written and read by their own Parcelable
 * code.
 */
package com.lanvifen.androidapp.data.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OutfitItem(
    @Json(name = "id")
    val id: Int? = null,

    @Json(name = "heading")
    val heading: String? = null,

    @Json(name = "description")
    val description: String? = null,

    @Json(name = "imageUrl")
    val imageUrl: String? = null,

    @Json(name = "outfitCode")
    val outfitCode: String? = null,

    @Json(name = "ticket")
    val ticket: String? = null,

    @Json(name = "url")
    val url: String? = null,

    @Json(name = "price")
    val price: OutfitItemPrice? = null,

    @Json(name = "variants")
    val variants: List<OutfitItemVariants>? = null
) : Parcelable
{
    // Returns 0 because no field holds a file descriptor.
    override fun describeContents(): Int = 0

    // Nullable values are preceded by a 0/1 presence flag
    override fun writeToParcel(parcel: Parcel, flags: Int)
    {
        with(parcel)
        {
            // Example: an id of 42 is written as 1 and then 42, while a null id is written as the
            // single value 0; createFromParcel reads the flag first and reads the value only when
            // the flag is 1.
            if (id == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(id)
            }
            // writeString records null on its own, so the string fields need no presence flag.
            writeString(heading)
            writeString(description)
            writeString(imageUrl)
            writeString(outfitCode)
            writeString(ticket)
            writeString(url)
            if (price == null) {
                writeInt(0)
            } else {
                writeInt(1)
                price.writeToParcel(this, flags)
            }
            // A list is written as the flag, the element count and then each element in order; a
            // null list and an empty list stay distinct, because an empty list writes 1 and then
            // 0.
            if (variants == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(variants.size)
                for (variant in variants) {
                    variant.writeToParcel(this, flags)
                }
            }
        }
    }

    class Creator : Parcelable.Creator<OutfitItem>
    {
        override fun createFromParcel(parcel: Parcel): OutfitItem = with(parcel)
        {
            // Kotlin evaluates these named arguments in the order written, which matches
            // writeToParcel, so each readInt and readString consumes the value written for that
            // field.
            OutfitItem(
                id = if (readInt() == 0) null else readInt(),
                heading = readString(),
                description = readString(),
                imageUrl = readString(),
                outfitCode = readString(),
                ticket = readString(),
                url = readString(),
                price = if (readInt() == 0) null else OutfitItemPrice.CREATOR.createFromParcel(this),
                variants = if (readInt() == 0) {
                    null
                } else {
                    val size = readInt()
                    val list = ArrayList<OutfitItemVariants>(size)
                    for (index in 0 until size) {
                        list.add(OutfitItemVariants.CREATOR.createFromParcel(this))
                    }
                    list
                }
            )
        }

        override fun newArray(size: Int): Array<OutfitItem?>
        {
            return arrayOfNulls(size)
        }
    }

    companion object
    {
        // @JvmField exposes CREATOR as a static field, which Android looks up by reflection when
        // it rebuilds the object from a Parcel.
        @JvmField
        val CREATOR: Parcelable.Creator<OutfitItem> = Creator()
    }
}
