/*
 * Holds a brand's identifier, name and logo URL, which are filled from JSON keys of the same names
 * and sent between Android components as a Parcelable. Parceling writes the three strings in a
 * fixed order, and the Creator reads them back positionally in that same order.
 */
package com.lanvifen.androidapp.data.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BrandModel(
    @Json(name = "identifier") val identifier: String?,

    @Json(name = "name") val name: String?,

    @Json(name = "logoUrl") val logoUrl: String?,

) : Parcelable {
    /**
     * The write order here must match the positional constructor arguments in createFromParcel,
     * otherwise values silently land in the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(identifier)
        parcel.writeString(name)
        parcel.writeString(logoUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<BrandModel> {
        override fun createFromParcel(parcel: Parcel): BrandModel {
            return BrandModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<BrandModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is how Android locates a Parcelable's
         * creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<BrandModel> = Creator()
    }
}
