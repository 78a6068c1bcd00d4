/*
 * Holds one discount tier of a price, read from JSON by Moshi and written to Android parcels as
 * four nullable numbers. It is parceled inline inside OutfitItemPrice's discount list. Its reads
 * must therefore consume exactly what writeToParcel wrote, or the next element and the fields
 * after the list would be misread.
 */
package com.lanvifen.androidapp.data.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OutfitItemPriceDiscountLevels(
    @Json(name = "discountedAmount")
    val discountedAmount: Float? = null,

    @Json(name = "discountedPercentage")
    val discountedPercentage: Float? = null,

    @Json(name = "discountedPrice")
    val discountedPrice: Float? = null,

    @Json(name = "level")
    val level: Int? = null
) : Parcelable {
    /**
     * The parcel holds no file descriptors, so zero is reported.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each field is written as a presence flag, 0 for null or 1 followed by its value. For
        // example, a level of 3 is written as 1 then 3, and a null level as a single 0.
        if (discountedAmount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeFloat(discountedAmount)
        }

        if (discountedPercentage == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeFloat(discountedPercentage)
        }

        if (discountedPrice == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeFloat(discountedPrice)
        }

        if (level == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(level)
        }
    }

    class Creator : Parcelable.Creator<OutfitItemPriceDiscountLevels> {
        override fun createFromParcel(parcel: Parcel): OutfitItemPriceDiscountLevels {
            // Reads follow the write order exactly: amount, percentage, price, level. Each flag is
            // read before its value.
            val _discountedAmount = if (parcel.readInt() == 0) null
            else parcel.readFloat()
            val _discountedPercentage = if (parcel.readInt() == 0) null
            else parcel.readFloat()
            val _discountedPrice = if (parcel.readInt() == 0) null
            else parcel.readFloat()
            val _level = if (parcel.readInt() == 0) null
            else parcel.readInt()
            return OutfitItemPriceDiscountLevels(_discountedAmount, _discountedPercentage,
                _discountedPrice, _level
            )
        }

        override fun newArray(size: Int): Array<OutfitItemPriceDiscountLevels?> =
            arrayOfNulls(size)
    }

    companion object {
        /**
         * Exposed as a static field both for Android's Parcelable lookup and for OutfitItemPrice's
         * Creator, which calls it for each list element.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<OutfitItemPriceDiscountLevels> = Creator()
    }
}
