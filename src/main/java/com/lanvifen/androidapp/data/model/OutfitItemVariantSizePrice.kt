/*
 * Holds a price as three optional floats (current, discount percentage and original), mapped from
 * JSON keys of the same names, and lets it pass through an Android Parcel. Each float is written
 * after an int flag, 0 for null and 1 for present, and the creator reads flag then value in the
 * same field order, so both sides must change together.
 */
package com.lanvifen.androidapp.data.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class OutfitItemVariantSizePrice(

    @Json(name = "current")
    val current: Float? = null,

    @Json(name = "discountPercentage")
    val discountPercentage: Float? = null,

    @Json(name = "original")
    val original: Float? = null

) : Parcelable {

    /**
     * For example, current = 12.5 with the other two null writes 1, 12.5, 0, 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (current == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeFloat(current)
        }
        if (discountPercentage == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeFloat(discountPercentage)
        }
        if (original == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeFloat(original)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OutfitItemVariantSizePrice> {
        override fun createFromParcel(parcel: Parcel): OutfitItemVariantSizePrice {
            // Arguments are read by position as current, discountPercentage, original to match the
            // write order. Reordering either side would shift every later value.
            return OutfitItemVariantSizePrice(
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                if (parcel.readInt() == 0) null else parcel.readFloat()
            )
        }

        override fun newArray(size: Int): Array<OutfitItemVariantSizePrice?> {
            return arrayOfNulls(size)
        }
    }
}
