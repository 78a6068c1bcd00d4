/*
 * Carries one product image entry as four nullable strings, filled by Moshi from JSON (the "url"
 * key lands in name) and moved between Android components through a Parcel. writeToParcel and
 * Creator must keep the same field order, since the parcel holds the bare strings with no keys.
 */
package com.lanvifen.androidapp.data.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductImages(
    @Json(name = "url") val name: String?,
    @Json(name = "modelKey") val modelKey: String?,
    @Json(name = "modelHeight") val modelHeight: String?,
    @Json(name = "modelUseSize") val modelUseSize: String?) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(modelKey)
        dest.writeString(modelHeight)
        dest.writeString(modelUseSize)
    }

    class Creator : Parcelable.Creator<ProductImages> {
        override fun createFromParcel(parcel: Parcel): ProductImages {
            return ProductImages(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<ProductImages?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductImages> = Creator()
    }
}
