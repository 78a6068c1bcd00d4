/*
 * Pairs optional Android and Ios sections, read from the "android" and "ios" JSON keys, and makes
 * the pair Parcelable. Each section is written as a presence flag followed by that object's own
 * parcel data, and Creator reads them back in the same order.
 */
package com.lanvifen.androidapp.data.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class ForceUpdateResponse(

    @param:Json(name = "android")
    val android: Android? = null,

    @param:Json(name = "ios")
    val ios: Ios? = null,
) : Parcelable {
    /**
     * Flag 0 means the section is null and nothing follows. Flag 1 is followed by the nested
     * object's own writeToParcel output, so the reader must use that type's creator at exactly
     * this point.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (android == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            android.writeToParcel(dest, flags)
        }
        if (ios == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            ios.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ForceUpdateResponse> {
        override fun createFromParcel(parcel: Parcel): ForceUpdateResponse {
            // The reads follow the write order: android first, then ios. Android uses its CREATOR
            // field, while parcelableCreator fetches Ios's creator by its type.
            return ForceUpdateResponse(
                if (parcel.readInt() == 0) null else Android.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<Ios>().createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<ForceUpdateResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ForceUpdateResponse> = Creator()
    }
}
