/*
 * Holds one filter entry (type, id, optional integer range bounds and name) that Moshi maps from
 * JSON and Android can pass through a Parcel. The parcel layout is a fixed field order shared by
 * writeToParcel and Creator, with a presence flag before each nullable Int.
 */
package com.lanvifen.androidapp.data.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FilterItem(

    @param:Json(name = "filterType")
    val filterType: String? = null,

    @param:Json(name = "id")
    val id: String? = null,

    @param:Json(name = "maxRangeValue")
    val maxRangeValue: Int? = null,

    @param:Json(name = "minRangeValue")
    val minRangeValue: Int? = null,

    @param:Json(name = "name")
    val name: String? = null,
) : Parcelable {
    /**
     * Write order is the parcel format: it must match the read order in Creator.createFromParcel
     * exactly, or later fields are read from the wrong slots.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(filterType)
        dest.writeString(id)
        // A nullable Int is written as flag 0 alone, or as flag 1 followed by the value. For
        // example, maxRangeValue = 5 writes 1, 5, and null writes only 0.
        if (maxRangeValue == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(maxRangeValue)
        }
        if (minRangeValue == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(minRangeValue)
        }
        dest.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<FilterItem> {
        override fun createFromParcel(parcel: Parcel): FilterItem {
            // Arguments are evaluated left to right, so the reads follow the write order. When a
            // flag is 0 the second readInt is skipped, which keeps the next field aligned.
            return FilterItem(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<FilterItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FilterItem> = Creator()
    }
}
