/*
 * Holds the three display strings of one measurement row and lets Android move it between
 * components inside a Parcel. The Parcel constructor reads the strings back in the order
 * writeToParcel writes them: info, size, then hint.
 */
package com.lanvifen.androidapp.ui.pdp.sizeguide.fragments.measurements.adapter

import android.os.Parcel
import android.os.Parcelable

data class MeasurementsAdapterDTO(
    val measurementInfo: String = "",
    val measurementSize: String = "",
    val hintText: String = ""
) : Parcelable {
    /**
     * A null read becomes an empty string, so the properties are never null after unparcelling.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(measurementInfo)
        dest.writeString(measurementSize)
        dest.writeString(hintText)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MeasurementsAdapterDTO> {
        override fun createFromParcel(parcel: Parcel): MeasurementsAdapterDTO {
            return MeasurementsAdapterDTO(parcel)
        }

        override fun newArray(size: Int): Array<MeasurementsAdapterDTO?> {
            return arrayOfNulls(size)
        }
    }
}
