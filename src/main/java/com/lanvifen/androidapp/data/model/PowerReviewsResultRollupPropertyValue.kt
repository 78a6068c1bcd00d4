/*
 * Holds one labelled count from a rollup property and lets Android pass it in a Parcel, writing
 * count behind a presence flag and then label.
 */
package com.lanvifen.androidapp.data.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PowerReviewsResultRollupPropertyValue(
    @Json(name = "count")
    val count: Int? = null,
    @Json(name = "label")
    val label: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        // Flag 0 stands for a null count. createFromParcel reads the flag first and only then the
        // count, so the two must stay in this order.
        if (count == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(count)
        }
        dest.writeString(label)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PowerReviewsResultRollupPropertyValue> =
            object : Parcelable.Creator<PowerReviewsResultRollupPropertyValue> {
                override fun createFromParcel(
                    parcel: Parcel
                ): PowerReviewsResultRollupPropertyValue =
                    PowerReviewsResultRollupPropertyValue(
                        count = if (parcel.readInt() == 0) null else parcel.readInt(),
                        label = parcel.readString()
                    )

                override fun newArray(size: Int): Array<PowerReviewsResultRollupPropertyValue?> =
                    arrayOfNulls(size)
            }
    }
}
