/*
 * A JSON-annotated, Parcelable holder for a nullable integer rating. In the parcel it is written
 * as a 0/1 presence flag, followed by the value when present, and CREATOR reads the same sequence
 * back.
 */
package com.lanvifen.androidapp.data.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PowerReviewsResultReviewMetrics(
    @param:Json(name = "rating")
    val rating: Int? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The flag lets null survive the round trip, since a bare writeInt cannot express it.
        // writeToParcel and createFromParcel must keep the same read and write order.
        if (rating == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(rating)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<PowerReviewsResultReviewMetrics> = object : Parcelable.Creator<PowerReviewsResultReviewMetrics> {
            // The flag is read first, and the second readInt runs only when the flag is 1,
            // matching what writeToParcel wrote.
            override fun createFromParcel(parcel: Parcel) =
                PowerReviewsResultReviewMetrics(rating = if (parcel.readInt() == 0) null else parcel.readInt())

            override fun newArray(size: Int) = arrayOfNulls<PowerReviewsResultReviewMetrics>(size)
        }
    }
}
