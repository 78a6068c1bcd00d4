/*
 * Holds three nullable strings bound to JSON keys, plus a transient isSelected flag that Moshi
 * skips. All four values go into an Android Parcel, and Creator reads them back in the same order.
 */
package com.lanvifen.androidapp.data.model

import android.os.Parcel
import android.os.Parcelable

import kotlin.jvm.Transient

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Country(
    @Json(name = "name") val name: String? = null,
    @Json(name = "code") val code: String? = null,
    @Json(name = "flagImageUrl") val flagImageUrl: String? = null,
    @Transient
    var isSelected: Boolean = false
): Parcelable {

    // Parcelable implementation
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Write order must match the read order in createFromParcel, because a Parcel carries no
        // field names.
        dest.writeString(name)
        dest.writeString(code)
        dest.writeString(flagImageUrl)
        // The flag is written as 1 or 0, and any nonzero int reads back as true.
        dest.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<Country> {
        override fun createFromParcel(parcel: Parcel): Country {
            return Country(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0 // isSelected
            )
        }

        override fun newArray(size: Int): Array<Country?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Country> = Creator()
    }
}
