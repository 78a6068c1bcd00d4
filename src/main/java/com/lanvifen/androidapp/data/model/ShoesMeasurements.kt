/*
 * Holds the string list found under the JSON key cm and carries it across Android Parcels, with
 * Creator rebuilding it from the single list that writeToParcel writes.
 */
package com.lanvifen.androidapp.data.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShoesMeasurements(
    @Json(name = "cm")
    val cm: List<String>? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShoesMeasurements> = Creator()

    }

    class Creator : Parcelable.Creator<ShoesMeasurements> {
        override fun createFromParcel(parcel: Parcel): ShoesMeasurements {
            return ShoesMeasurements(parcel.createStringArrayList())
        }

        override fun newArray(size: Int): Array<ShoesMeasurements?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A null list is written with a length of -1, which createStringArrayList reads back as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringList(cm)
    }
}
