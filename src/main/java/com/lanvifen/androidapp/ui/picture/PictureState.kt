/*
 * Parcelable holder for a picture list and an optional start position; a presence flag lets a null
 * position survive the parcel round trip.
 */
package com.lanvifen.androidapp.ui.picture

import android.os.Parcel
import android.os.Parcelable

data class PictureState(val pictures: List<String>? = null, val position: Int? = null) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PictureState> = object : Parcelable.Creator<PictureState> {
            override fun createFromParcel(parcel: Parcel): PictureState {
                // Arguments are evaluated left to right, matching the write order: list, then
                // flag, then value.
                return PictureState(
                    parcel.createStringArrayList(),
                    if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<PictureState?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringList(pictures)
        val value = position
        // Position 3 is written as 1 then 3; null is a single 0, so no value is read back.
        if (value != null) {
            dest.writeInt(1)
            dest.writeInt(value)
        } else {
            dest.writeInt(0)
        }
    }
}
