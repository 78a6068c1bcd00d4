/*
 * Holds waist and hip measurement lists read from JSON keys whose names contain spaces and units,
 * and copies them through a Parcel.
 */
package com.lanvifen.androidapp.data.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WaistMeasurements(
    @Json(name = "Waist (cm)") val waistCm: List<String>? = null,
    @Json(name = "Hip (cm)") val hipCm: List<String>? = null
) : Parcelable {
    override fun describeContents(): Int = 0
    /**
     * The order must match createFromParcel; a null list is written so that createStringArrayList
     * reads it back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(waistCm)
        parcel.writeStringList(hipCm)
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WaistMeasurements> = object : Parcelable.Creator<WaistMeasurements> {
            override fun createFromParcel(parcel: Parcel): WaistMeasurements =
                WaistMeasurements(parcel.createStringArrayList(), parcel.createStringArrayList())
            override fun newArray(size: Int): Array<WaistMeasurements?> = arrayOfNulls(size)
        }
    }
}
