/*
 * Carries a cart update, a required Int quantity plus two optional strings, in JSON under the
 * properties' own names and across Android Parcels. The parcel layout is positional: one int
 * followed by two strings, written by writeToParcel and read back in that order by Creator.
 */
package com.lanvifen.androidapp.data.model.request

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateCartRequest(
    @Json(name = "quantity") val quantity: Int,
    @Json(name = "secondHandCondition") val secondHandCondition: String?,
    @Json(name = "outfitIdentifier") val outfitIdentifier: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(quantity)
        dest.writeString(secondHandCondition)
        dest.writeString(outfitIdentifier)
    }

    class Creator : Parcelable.Creator<UpdateCartRequest> {
        override fun createFromParcel(parcel: Parcel): UpdateCartRequest {
            // Reads must keep writeToParcel's int-then-two-strings order; readString returns null
            // where null was written, which matches the two String? properties.
            return UpdateCartRequest(parcel.readInt(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<UpdateCartRequest?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UpdateCartRequest> = Creator()
    }
}
