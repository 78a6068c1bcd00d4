/*
 * Carries an optional version string and an optional isForced flag, which are parsed from JSON and
 * passed between components through a Parcel.
 */
package com.lanvifen.androidapp.data.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Android(
    @Json(name = "version") val version: String? = null,
    @Json(name = "isForced") val isForced: Boolean? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(version)
        // A presence flag precedes the value so that null survives the round trip
        if (isForced == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // After the version string, null writes the ints [0], true writes [1, 1] and false
            // writes [1, 0].
            dest.writeInt(if (isForced) 1 else 0)
        }
    }

    class Creator : Parcelable.Creator<Android> {
        /**
         * Reads in the order they were written: the string first, then the presence flag, then the
         * value only when the flag is nonzero. Kotlin evaluates the arguments left to right, which
         * keeps this order.
         */
        override fun createFromParcel(parcel: Parcel): Android =
            Android(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            )

        override fun newArray(size: Int): Array<Android?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Android> = Creator()
    }
}
