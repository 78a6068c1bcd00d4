/*
 * Wraps the optional URL passed to GardaLioFragment as a Parcelable navigation argument. The URL
 * is its only field. writeString and readString carry a null through the round trip, and the
 * fragment then closes itself.
 */
package com.lanvifen.androidapp.ui.pdp.usps

import android.os.Parcel
import android.os.Parcelable

data class GardaLioState(
    val url: String? = null
): Parcelable {
    companion object CREATOR : Parcelable.Creator<GardaLioState> {
        override fun createFromParcel(parcel: Parcel): GardaLioState {
            return GardaLioState(parcel)
        }

        override fun newArray(size: Int): Array<GardaLioState?> {
            return arrayOfNulls(size)
        }
    }

    constructor(parcel: Parcel) : this(
        parcel.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }
}
