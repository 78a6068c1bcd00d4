/*
 * Holds four optional lists of strings from a JSON object keyed "EU", "UK", "FR/ES" and "IT", and
 * can be passed through an Android Parcel. The @JsonClass marker lets Moshi read and write it
 * through BrasJsonAdapter.
 */
package com.lanvifen.androidapp.data.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Bras(
    @param:Json(name = "EU")
    val EU: List<String>? = null,
    @param:Json(name = "UK")
    val UK: List<String>? = null,
    @param:Json(name = "FR/ES")
    val frEs: List<String>? = null,
    @param:Json(name = "IT")
    val IT: List<String>? = null
) : Parcelable {
    /**
     * Writes the lists in constructor order, which createFromParcel reads back by position; a null
     * list is written as a marker that createStringArrayList turns back into null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringList(EU)
        dest.writeStringList(UK)
        dest.writeStringList(frEs)
        dest.writeStringList(IT)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Bras> {
        override fun createFromParcel(parcel: Parcel): Bras {
            return Bras(
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
                parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<Bras?> {
            return arrayOfNulls(size)
        }
    }
}
