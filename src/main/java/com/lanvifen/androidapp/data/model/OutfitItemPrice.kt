/*
 * Holds the price data of an outfit item, read from JSON by Moshi under the annotated names and
 * passed between Android components as a Parcelable. A parcel carries no field names, so
 * writeToParcel and Creator.createFromParcel must handle the fields in the same order and format.
 * Nested discount levels are written inline through their own Parcelable code.
 */
package com.lanvifen.androidapp.data.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.ArrayList

@JsonClass(generateAdapter = true)
data class OutfitItemPrice(
    @Json(name = "currency")
    val currency: String? = null,

    @Json(name = "currentPrice")
    val currentPrice: Float? = null,

    @Json(name = "originalPrice")
    val originalPrice: Float? = null,

    @Json(name = "outfitItemCount")
    val outfitItemCount: Int? = null,

    @Json(name = "discountLevels")
    val discountLevels: List<OutfitItemPriceDiscountLevels>? = null
) : Parcelable {
    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeString accepts null, so currency needs no presence flag.
        dest.writeString(currency)
        // Each nullable number is written as a flag, 0 for null or 1 followed by the value. For
        // example, a currentPrice of 19.5 becomes 1 then 19.5, while null becomes a single 0.
        if (currentPrice == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeFloat(currentPrice)
        }

        if (originalPrice == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeFloat(originalPrice)
        }

        if (outfitItemCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(outfitItemCount)
        }

        if (discountLevels == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // After the flag come the element count and then each element's fields inline, so the
            // reader knows how many entries to rebuild.
            val _discountLevelsSize: Int = discountLevels.size
            dest.writeInt(_discountLevelsSize)
            for (_i in 0 until _discountLevelsSize) {
                discountLevels[_i].writeToParcel(dest, flags)
            }
        }
    }

    class Creator : Parcelable.Creator<OutfitItemPrice> {
        override fun createFromParcel(parcel: Parcel): OutfitItemPrice {
            val _currency = parcel.readString()
            // Reads mirror the write order. A read of the wrong kind or count here would shift
            // every field that follows.
            val _currentPrice = if (parcel.readInt() == 0) null
            else parcel.readFloat()
            val _originalPrice = if (parcel.readInt() == 0) null
            else parcel.readFloat()
            val _outfitItemCount = if (parcel.readInt() == 0) null
            else parcel.readInt()
            val _discountLevels = if (parcel.readInt() == 0) null
            else {
                val _discountLevelsSize = parcel.readInt()
                // The list is presized to the written count. Each element consumes exactly what
                // its own writeToParcel produced.
                ArrayList<OutfitItemPriceDiscountLevels>(_discountLevelsSize).also {
                    for (_index in 0 until _discountLevelsSize) {
                        it.add(OutfitItemPriceDiscountLevels.CREATOR.createFromParcel(parcel))
                    }
                }
            }
            return OutfitItemPrice(_currency, _currentPrice, _originalPrice,
                _outfitItemCount, _discountLevels
            )
        }

        override fun newArray(size: Int): Array<OutfitItemPrice?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OutfitItemPrice> = Creator()
    }
}
