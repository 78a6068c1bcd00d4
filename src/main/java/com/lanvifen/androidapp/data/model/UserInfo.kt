/*
 * Holds account identifiers from the JSON keys customer_id, sub and tracking_id, and makes them
 * Parcelable so they can be passed between Android components.
 */
package com.lanvifen.androidapp.data.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserInfo(
    @Json(name = "customer_id") val customer_id: String? = null,
    @Json(name = "sub") val sub: String? = null,
    @Json(name = "tracking_id") val tracking_id: String? = null
) : Parcelable {

    /**
     * Writes the three strings in constructor order, which createFromParcel reads back one by one.
     * Reordering either side swaps the values.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(customer_id)
        dest.writeString(sub)
        dest.writeString(tracking_id)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<UserInfo> {
        override fun createFromParcel(parcel: Parcel): UserInfo = UserInfo(
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<UserInfo?> = arrayOfNulls(size)
    }
}
