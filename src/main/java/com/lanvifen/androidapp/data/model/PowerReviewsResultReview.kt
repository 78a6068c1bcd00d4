/*
 * Holds one review (details, metrics, id) plus a local isExpanded flag. It writes them to a Parcel
 * in the order details, metrics, reviewId, isExpanded, and Creator reads them back in that order.
 * Each nullable field is preceded by a 0/1 presence flag.
 */
package com.lanvifen.androidapp.data.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PowerReviewsResultReview(
    @Json(name = "details") val details: PowerReviewsResultReviewDetail? = null,
    @Json(name = "metrics") val metrics: PowerReviewsResultReviewMetrics? = null,
    @Json(name = "review_id") val reviewId: Long? = null,
    @Transient var isExpanded: Boolean = false,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        if (details == null) {
            writeInt(0)
        } else {
            writeInt(1)
            details.writeToParcel(dest, flags)
        }
        if (metrics == null) {
            writeInt(0)
        } else {
            writeInt(1)
            metrics.writeToParcel(dest, flags)
        }
        // A null Long cannot go through writeLong, so the flag tells the reader whether a long
        // follows.
        if (reviewId == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeLong(reviewId)
        }
        // Stored as 1 or 0 and read back as readInt() != 0.
        writeInt(if (isExpanded) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PowerReviewsResultReview> = Creator()
    }

    class Creator : Parcelable.Creator<PowerReviewsResultReview> {
        override fun createFromParcel(parcel: Parcel): PowerReviewsResultReview = PowerReviewsResultReview(
            if (parcel.readInt() == 0) null else PowerReviewsResultReviewDetail.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else PowerReviewsResultReviewMetrics.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<PowerReviewsResultReview?> = arrayOfNulls(size)
    }
}
