/*
 * Holds two optional lists of strings from the JSON keys "Under the bust (cm)" and "Chest (cm)".
 * BrasMeasurementsJsonAdapter reads and writes it, and it can be passed through an Android Parcel.
 */
package com.lanvifen.androidapp.data.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BrasMeasurements(
    @param:Json(name = "Under the bust (cm)")
    val underTheBustCm: List<String>? = null,
    @param:Json(name = "Chest (cm)")
    val chestCm: List<String>? = null
) : Parcelable {
    /**
     * The order must match createFromParcel, under-bust first and then chest, because the parcel
     * is read back by position.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringList(underTheBustCm)
        dest.writeStringList(chestCm)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BrasMeasurements> {
        override fun createFromParcel(parcel: Parcel): BrasMeasurements {
            return BrasMeasurements(
                parcel.createStringArrayList(),
                parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<BrasMeasurements?> {
            return arrayOfNulls(size)
        }
    }
}
