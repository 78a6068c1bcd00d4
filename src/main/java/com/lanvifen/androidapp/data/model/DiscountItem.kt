/*
 * Holds a discount code and the amount it saved, converted to JSON by a Moshi adapter and passed
 * between Android components as a Parcelable.
 */
package com.lanvifen.androidapp.data.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DiscountItem(
    @Json(name = "code") val code: String?,
    @Json(name = "savedAmount") val savedAmount: Double?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        // Presence flag, then the value when present
        if (savedAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(savedAmount)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Reads fields in the same order writeToParcel writes them; a flag of 0 yields null without
     * reading a double, and any other flag reads one.
     */
    class Creator : Parcelable.Creator<DiscountItem> {
        override fun createFromParcel(parcel: Parcel) = DiscountItem(
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readDouble()
        )
        override fun newArray(size: Int) = arrayOfNulls<DiscountItem>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DiscountItem> = Creator()
    }
}
