/*
 * Holds waist size labels for six sizing systems, read from JSON keys such as "UK/AUS" and
 * "FR/ES". Each list may be null when its key is missing. Parceling writes the six lists in
 * constructor order and reads them back in that same order.
 */
package com.lanvifen.androidapp.data.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Waist(
    @Json(name = "INT")
    val INT: List<String>? = null,
    @Json(name = "EU")
    val EU: List<String>? = null,
    @Json(name = "UK/AUS")
    val ukAus: List<String>? = null,
    @Json(name = "US")
    val us: List<String>? = null,
    @Json(name = "FR/ES")
    val frEs: List<String>? = null,
    @Json(name = "IT")
    val it: List<String>? = null,
):Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Waist> {

            // createStringArrayList returns null wherever writeStringList was given null, so a
            // missing sizing system stays null. The six reads must follow the order of
            // writeToParcel.
            override fun createFromParcel(source: Parcel): Waist {
                return Waist(
                    source.createStringArrayList(),
                    source.createStringArrayList(),
                    source.createStringArrayList(),
                    source.createStringArrayList(),
                    source.createStringArrayList(),
                    source.createStringArrayList()
                )
            }

            override fun newArray(size: Int): Array<Waist?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Writes in constructor-parameter order, which is the order createFromParcel depends on.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeStringList(INT)
        writeStringList(EU)
        writeStringList(ukAus)
        writeStringList(us)
        writeStringList(frEs)
        writeStringList(it)
    }
}
