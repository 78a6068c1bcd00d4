/*
 * Holds a brand's identifier, logo URL and name, each defaulting to null, and is read from JSON
 * through a generated Moshi adapter. As a Parcelable it writes the strings in the order
 * identifier, logoUrl, name, and the Creator reads them back positionally in that order. This
 * order differs from BrandModel's, so each class's writer and Creator must stay paired.
 */
package com.lanvifen.androidapp.data.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BrandRelevance(
    @Json(name = "identifier") val identifier: String? = null,

    @Json(name = "logoUrl") val logoUrl: String? = null,

    @Json(name = "name") val name: String? = null,

    ) : Parcelable {
    /**
     * logoUrl is written second to match the second constructor parameter read in
     * createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(identifier)
        parcel.writeString(logoUrl)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<BrandRelevance> {
        override fun createFromParcel(parcel: Parcel): BrandRelevance {
            return BrandRelevance(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<BrandRelevance?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BrandRelevance> = Creator()
    }
}
