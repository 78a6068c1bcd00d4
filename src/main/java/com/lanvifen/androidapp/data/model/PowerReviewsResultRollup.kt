/*
 * Aggregate review figures (average rating, a list of property entries and a rating count) that
 * Moshi parses from JSON and that can travel through a Parcel. Each scalar is written as a 0/1
 * presence flag plus its value. The list is written as a flag, its size, then each element through
 * that element's own Parcelable code. CREATOR reads the fields back in the same order they were
 * written.
 */
package com.lanvifen.androidapp.data.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PowerReviewsResultRollup(
    @param:Json(name = "average_rating")
    val averageRating: Double? = null,

    @param:Json(name = "properties")
    val properties: List<PowerReviewsResultRollupProperty>? = null,

    @param:Json(name = "rating_count")
    val ratingCount: Int? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (averageRating == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(averageRating)
        }

        // An empty list writes flag 1 and size 0, and reads back as an empty list, which stays
        // distinct from null.
        if (properties == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(properties.size)
            // Elements are written inline in this parcel. PowerReviewsResultRollupProperty's
            // writeToParcel and CREATOR must therefore consume matching data, or the ratingCount
            // read that follows will be misaligned.
            properties.forEach { it.writeToParcel(dest, flags) }
        }

        if (ratingCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(ratingCount)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<PowerReviewsResultRollup> = object : Parcelable.Creator<PowerReviewsResultRollup> {
            // Named arguments are evaluated in source order, which keeps these reads aligned with
            // writeToParcel's field order.
            override fun createFromParcel(parcel: Parcel) = PowerReviewsResultRollup(
                averageRating = if (parcel.readInt() == 0) null else parcel.readDouble(),
                properties = if (parcel.readInt() == 0) null else List(parcel.readInt()) {
                    PowerReviewsResultRollupProperty.CREATOR.createFromParcel(parcel)
                },
                ratingCount = if (parcel.readInt() == 0) null else parcel.readInt()
            )

            override fun newArray(size: Int) = arrayOfNulls<PowerReviewsResultRollup>(size)
        }
    }
}
