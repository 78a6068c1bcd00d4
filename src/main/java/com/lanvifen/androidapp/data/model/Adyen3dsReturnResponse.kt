/*
 * Holds two optional strings, redirectUrl and error, which can be built from JSON and passed
 * between Android components through a Parcel.
 */
package com.lanvifen.androidapp.data.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Adyen3dsReturnResponse(
    @Json(name = "redirectUrl") val redirectUrl: String? = null,
    @Json(name = "error") val error: String? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Writes the two strings in declaration order. createFromParcel reads them back in that same
     * order, so the two methods must change together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(redirectUrl)
        dest.writeString(error)
    }

    class Creator : Parcelable.Creator<Adyen3dsReturnResponse> {
        override fun createFromParcel(parcel: Parcel): Adyen3dsReturnResponse =
            Adyen3dsReturnResponse(
                parcel.readString(),
                parcel.readString(),
            )

        override fun newArray(size: Int): Array<Adyen3dsReturnResponse?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Adyen3dsReturnResponse> = Creator()
    }
}
