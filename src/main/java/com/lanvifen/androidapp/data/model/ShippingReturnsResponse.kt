/*
 * Carries the free-shipping threshold, a currency code and a return fee, each nullable and
 * defaulting to null, for Moshi JSON decoding and Android parcelling. writeToParcel and
 * Creator.createFromParcel use the same order, threshold then currency then fee, and must stay in
 * step.
 */
package com.lanvifen.androidapp.data.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShippingReturnsResponse(
    @Json(name = "totalAmountNeededForFreeShipping") val totalAmountNeededForFreeShipping: Double? = null,
    @Json(name = "currencyCode") val currencyCode: String? = null,
    @Json(name = "returnFee") val returnFee: Double? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShippingReturnsResponse> = Creator()
    }

    class Creator : Parcelable.Creator<ShippingReturnsResponse> {
        override fun createFromParcel(parcel: Parcel): ShippingReturnsResponse {
            // Mirrors writeToParcel: a flag int of 0 gives null, otherwise the next double is the
            // value. For example, a fee of 4.99 is read as 1 then 4.99.
            return ShippingReturnsResponse(
                totalAmountNeededForFreeShipping = if (parcel.readInt() == 0) null else parcel.readDouble(),
                currencyCode = parcel.readString(),
                returnFee = if (parcel.readInt() == 0) null else parcel.readDouble()
            )
        }

        /**
         * Returns a null-filled array of the requested size.
         */
        override fun newArray(size: Int): Array<ShippingReturnsResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Nullable numbers are written as a presence flag followed by the value
        if (totalAmountNeededForFreeShipping == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeDouble(totalAmountNeededForFreeShipping)
        }
        dest.writeString(currencyCode)
        if (returnFee == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeDouble(returnFee)
        }
    }
}
