/*
 * Holds one filter's optional values under capitalized JSON keys, and passes them between
 * components as a Parcelable. Each nullable Int or Boolean is written as a presence int, 0 for
 * null and 1 otherwise, followed by the value only when present. CREATOR reads the same sequence
 * back in the same order.
 */
package com.lanvifen.androidapp.data.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Filter(
    @Json(name = "SelectedFilterValues")
    val selectedFilterValues: List<String>? = null,
    @Json(name = "FilterValueType")
    val filterValueType: String? = null,
    @Json(name = "Id")
    val id: String? = null,
    @Json(name = "MinValue")
    val minValue: Int? = null,
    @Json(name = "MaxValue")
    val maxValue: Int? = null,
    @Json(name = "Value")
    val value: Boolean? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringList(selectedFilterValues)
        dest.writeString(filterValueType)
        dest.writeString(id)
        // For example, minValue 5 writes 1 then 5, and null writes only 0. The reader must check
        // the flag before it reads a value.
        if (minValue == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(minValue)
        }
        if (maxValue == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(maxValue)
        }
        if (value == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The Boolean is stored as an int, and the reader treats any nonzero value as true.
            dest.writeInt(if (value) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Filter> = object : Parcelable.Creator<Filter> {
            // The arguments are positional and follow the write order. In each conditional the
            // flag readInt runs before the value readInt.
            override fun createFromParcel(parcel: Parcel): Filter {
                return Filter(
                    parcel.createStringArrayList(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<Filter?> {
                return arrayOfNulls(size)
            }
        }
    }
}
