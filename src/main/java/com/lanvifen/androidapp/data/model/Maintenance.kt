/*
 * Holds two optional per-platform flags that Moshi can read from JSON and that Android Parcels can
 * carry. Each Boolean? goes into the Parcel as a presence int (0 for null, 1 for set) and, when
 * set, a second int holding 1 or 0. The Creator reads the ints back in that exact order, so writer
 * and reader must change together.
 */
package com.lanvifen.androidapp.data.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Maintenance(
    @Json(name = "showOnAndroid")
    val showOnAndroid: Boolean? = null,
    @Json(name = "showOnIos")
    val showOnIos: Boolean? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // For example, showOnAndroid=false with showOnIos=null writes the ints 1, 0, 0.
        if (showOnAndroid == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (showOnAndroid) 1 else 0)
        }
        if (showOnIos == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (showOnIos) 1 else 0)
        }
    }

    class Creator : Parcelable.Creator<Maintenance> {
        override fun createFromParcel(parcel: Parcel): Maintenance = Maintenance(
                showOnAndroid = if (parcel.readInt() == 0) {
            null
        } else {
            parcel.readInt() != 0
        },
                showOnIos = if (parcel.readInt() == 0) {
            null
        } else {
            parcel.readInt() != 0
        }
            )

        override fun newArray(size: Int): Array<Maintenance?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<Maintenance> = Creator()
    }
}
