/*
 * Holds one shipping option as eight nullable fields that Moshi maps from same-named JSON keys and
 * that Android can pass between components inside a Parcel. writeToParcel flattens the fields in a
 * fixed order: the five strings first, then price and the two day counts. Creator.createFromParcel
 * reads them back in exactly that order, so the two methods must change together. The CREATOR
 * field in the companion is what the platform looks up to rebuild instances.
 */
package com.lanvifen.androidapp.data.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShippingMethodItem(
    @Json(name = "identifier") val identifier: String?,
    @Json(name = "logoIcon") val logoIcon: String?,
    @Json(name = "name") val name: String?,
    @Json(name = "pickUpLocation") val pickUpLocation: String?,
    @Json(name = "trackingText") val trackingText: String?,
    @Json(name = "price") val price: Double?,
    @Json(name = "shippingDaysMax") val shippingDaysMax: Int?,
    @Json(name = "shippingDaysMin") val shippingDaysMin: Int?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShippingMethodItem> = Creator()
    }

    class Creator : Parcelable.Creator<ShippingMethodItem> {
        override fun createFromParcel(parcel: Parcel): ShippingMethodItem {
            // Reads must mirror writeToParcel step for step, because a flag int of 0 means null.
            // For example, a price of 12.5 arrives as 1 then 12.5, while a null price is a lone 0
            // with no double after it.
            return ShippingMethodItem(
                identifier = parcel.readString(),
                logoIcon = parcel.readString(),
                name = parcel.readString(),
                pickUpLocation = parcel.readString(),
                trackingText = parcel.readString(),
                price = if (parcel.readInt() == 0) null else parcel.readDouble(),
                shippingDaysMax = if (parcel.readInt() == 0) null else parcel.readInt(),
                shippingDaysMin = if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ShippingMethodItem?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(identifier)
        dest.writeString(logoIcon)
        dest.writeString(name)
        dest.writeString(pickUpLocation)
        dest.writeString(trackingText)
        // Nullable numbers are written as a presence flag followed by the value
        if (price == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeDouble(price)
        }
        if (shippingDaysMax == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(shippingDaysMax)
        }
        if (shippingDaysMin == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(shippingDaysMin)
        }
    }
}
