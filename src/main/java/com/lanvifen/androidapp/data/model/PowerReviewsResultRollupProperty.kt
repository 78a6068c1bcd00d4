/*
 * Holds one rollup property parsed from JSON, reduces its counts to a dot position, and lets
 * Android pass it in a Parcel. getDot looks up each display label's count through getCount and
 * averages the counts onto a 0-to-4 scale. writeToParcel and CREATOR must write and read in the
 * same order: display values, key, name, then a presence flag, a size and each value inline.
 */
package com.lanvifen.androidapp.data.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.ArrayList

@JsonClass(generateAdapter = true)
data class PowerReviewsResultRollupProperty(
    @Json(name = "display_values")
    val displayValues: List<String>? = null,
    @Json(name = "key")
    val key: String? = null,
    @Json(name = "name")
    val name: String? = null,
    @Json(name = "values")
    val values: List<PowerReviewsResultRollupPropertyValue>? = null
) : Parcelable {

    /**
     * The first value whose label matches wins; the result is null when values is null or no label
     * matches.
     */
    private fun getCount(label: String): PowerReviewsResultRollupPropertyValue? =
        values?.find { it.label == label }

    /**
     * Returns null unless key is "size" and displayValues holds exactly three labels. Absent
     * labels and null counts count as 0. Example: counts 1, 2, 7 give (28 + 4) / 10 = 3.2, which
     * rounds to 3; all-zero counts give the midpoint 2.
     */
    fun getDot(): Int? =
        "size".takeIf { it == key }?.let { _ ->
            val key = displayValues
            key?.takeIf { it.size == 3 }?.let { labels ->
                val counts = listOf(
                    getCount(labels[0])?.count ?: 0,
                    getCount(labels[1])?.count ?: 0,
                    getCount(labels[2])?.count ?: 0
                )
                val double = counts.sum().toDouble()
                if (double == 0.0) {
                    2
                } else {
                    // Weighted position on a three-step scale: first label 0, second 2, third 4
                    Math.round((counts[2] * 4 + counts[1] * 2) / double).toInt()
                }
            }
        }

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        dest.writeStringList(displayValues)
        dest.writeString(key)
        dest.writeString(name)
        // Flag 0 marks a null list, so createFromParcel can rebuild null rather than an empty
        // list.
        if (values == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(values.size)
            for (value in values) {
                // Each value is written inline without a class name, so the reader must call
                // PowerReviewsResultRollupPropertyValue.CREATOR directly.
                value.writeToParcel(dest, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PowerReviewsResultRollupProperty> =
            object : Parcelable.Creator<PowerReviewsResultRollupProperty> {
                override fun createFromParcel(
                    parcel: Parcel
                ): PowerReviewsResultRollupProperty =
                    PowerReviewsResultRollupProperty(
                        displayValues = parcel.createStringArrayList(),
                        key = parcel.readString(),
                        name = parcel.readString(),
                        values = if (parcel.readInt() == 0) {
                            null
                        } else {
                            val size = parcel.readInt()
                            val list = ArrayList<PowerReviewsResultRollupPropertyValue>(size)
                            for (i in 0 until size) {
                                list.add(PowerReviewsResultRollupPropertyValue.CREATOR.createFromParcel(parcel))
                            }
                            list
                        }
                    )

                override fun newArray(size: Int): Array<PowerReviewsResultRollupProperty?> =
                    arrayOfNulls(size)
            }
    }
}
