/*
 * Holds size labels for each sizing system, each an optional list of strings. The JSON keys
 * "UK/AUS" and "FR/ES" map to the properties ukAus and frEs. The class carries these lists through
 * Android parcels, and writeToParcel and Creator.createFromParcel must visit the six lists in the
 * same order.
 */
package com.lanvifen.androidapp.data.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Clothes(
    @Json(name = "INT") val INT: List<String>? = null,
    @Json(name = "EU") val EU: List<String>? = null,
    @Json(name = "UK/AUS") val ukAus: List<String>? = null,
    @Json(name = "US") val us: List<String>? = null,
    @Json(name = "FR/ES") val frEs: List<String>? = null,
    @Json(name = "IT") val it: List<String>? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun toString() = "Clothes(INT=$INT, EU=$EU, ukAus=$ukAus, us=$us, frEs=$frEs, it=$it)"

    /**
     * writeStringList marks a null list so that createStringArrayList returns null for it; a list
     * that is read back is an ArrayList.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringList(INT)
        dest.writeStringList(EU)
        dest.writeStringList(ukAus)
        dest.writeStringList(us)
        dest.writeStringList(frEs)
        dest.writeStringList(it)
    }

    class Creator : Parcelable.Creator<Clothes> {
        override fun createFromParcel(parcel: Parcel): Clothes =
            Clothes(
                INT = parcel.createStringArrayList(),
                EU = parcel.createStringArrayList(),
                ukAus = parcel.createStringArrayList(),
                us = parcel.createStringArrayList(),
                frEs = parcel.createStringArrayList(),
                it = parcel.createStringArrayList()
            )
        override fun newArray(size: Int): Array<Clothes?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<Clothes> = Creator()
    }
}
