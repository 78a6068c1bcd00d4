/*
 * Wraps a single optional title, which is built from JSON and passed between Android components
 * through a Parcel.
 */
package com.lanvifen.androidapp.data.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BadgeModel(
    @Json(name = "title") val title: String?,
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * createFromParcel reads back only this one string, so adding a field means changing both
     * methods together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
    }

    class Creator : Parcelable.Creator<BadgeModel> {
        override fun createFromParcel(parcel: Parcel): BadgeModel =
            BadgeModel(
                parcel.readString(),
            )

        override fun newArray(size: Int): Array<BadgeModel?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BadgeModel> = Creator()
    }
}
