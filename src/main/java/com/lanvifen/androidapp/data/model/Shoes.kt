/*
 * Holds lists of shoe sizes under four keys, EU, UK, US and cm. ShoesJsonAdapter builds it from
 * JSON, and Android components pass it as a Parcelable. writeToParcel and Creator.createFromParcel
 * must handle the lists in the same order.
 */
package com.lanvifen.androidapp.data.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Shoes(
    @Json(name = "EU")
    val EU: List<String>? = null,
    @Json(name = "UK")
    val UK: List<String>? = null,
    @Json(name = "US")
    val US: List<String>? = null,
    @Json(name = "cm")
    val cm: List<String>? = null
) : Parcelable {
    companion object {
        /**
         * JvmField exposes CREATOR as a static field on Shoes, which Android looks up by that name
         * when unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Shoes> = Creator()

    }

    class Creator : Parcelable.Creator<Shoes> {
        override fun createFromParcel(parcel: Parcel): Shoes {
            // Arguments are evaluated left to right, so the four reads take the lists in the order
            // writeToParcel wrote them.
            return Shoes(
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
                parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<Shoes?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringList(EU)
        dest.writeStringList(UK)
        dest.writeStringList(US)
        dest.writeStringList(cm)
    }
}
