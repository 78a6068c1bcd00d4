/*
 * Holds one reviews response (page id, reviews, rollup) and carries it through an Android Parcel.
 * Moshi fills it from JSON via the generated adapter. writeToParcel and Creator.createFromParcel
 * must keep the same field order: pageId, then a flagged review list, then a flagged rollup. A
 * mismatch would shift every later read.
 */
package com.lanvifen.androidapp.data.model

import A9.ParcelUtils
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PowerReviewsResult(
    @Json(name = "page_id") val pageId: String? = null,
    @Json(name = "reviews") val reviews: List<PowerReviewsResultReview>? = null,
    @Json(name = "rollup") val rollup: PowerReviewsResultRollup? = null
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(pageId)
        // A 0 marks a missing list; on reading, any nonzero flag means a list follows.
        if (reviews == null) {
            writeInt(0)
        } else {
            ParcelUtils.writeListHeader(dest, 1, reviews).forEach {
                (it as PowerReviewsResultReview).writeToParcel(dest, flags)
            }
        }
        // A leading 0/1 flag tells the reader whether a rollup object follows.
        if (rollup == null) {
            writeInt(0)
        } else {
            writeInt(1)
            rollup.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PowerReviewsResult> = Creator()
    }

    class Creator : Parcelable.Creator<PowerReviewsResult> {
        override fun createFromParcel(parcel: Parcel): PowerReviewsResult = PowerReviewsResult(
            parcel.readString(),
            if (parcel.readInt() == 0) null else {
                // Items are read until readListItem returns an index equal to size; with size 0
                // the loop never runs and an empty list results.
                val size = parcel.readInt()
                ArrayList<PowerReviewsResultReview>(size).also { list ->
                    var i = 0
                    while (i != size) {
                        i = ParcelUtils.readListItem(
                            PowerReviewsResultReview.CREATOR,
                            parcel,
                            list,
                            i,
                            1
                        )
                    }
                }
            },
            if (parcel.readInt() == 0) null else PowerReviewsResultRollup.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<PowerReviewsResult?> = arrayOfNulls(size)
    }
}
