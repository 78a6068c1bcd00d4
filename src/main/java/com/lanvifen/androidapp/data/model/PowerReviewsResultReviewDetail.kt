/*
 * Holds the text parts of a review (nickname, headline, comments) and copies them through a Parcel
 * as three strings in that fixed order.
 */
package com.lanvifen.androidapp.data.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PowerReviewsResultReviewDetail(
    @Json(name = "nickname") val nickname: String? = null,
    @Json(name = "headline") val headline: String? = null,
    @Json(name = "comments") val comments: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * No presence flags are needed: Parcel.writeString accepts null and readString returns it, so
     * each null survives the round trip.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(nickname)
        writeString(headline)
        writeString(comments)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PowerReviewsResultReviewDetail> = Creator()
    }

    class Creator : Parcelable.Creator<PowerReviewsResultReviewDetail> {
        /**
         * The argument order must match the write order, because all three reads are strings and a
         * swap would go unnoticed.
         */
        override fun createFromParcel(parcel: Parcel): PowerReviewsResultReviewDetail = PowerReviewsResultReviewDetail(
            parcel.readString(), parcel.readString(), parcel.readString()
        )

        override fun newArray(size: Int): Array<PowerReviewsResultReviewDetail?> = arrayOfNulls(size)
    }
}
