/*
 * Carries a wash symbol's id and text, both nullable, between JSON and a Parcel; neither has a
 * default, so its adapter passes missing keys as null.
 */
package com.lanvifen.androidapp.data.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WashSymbol(
    @Json(name = "id") val id: String?,
    @Json(name = "text") val text: String?
) : Parcelable {
    override fun describeContents(): Int = 0
    /**
     * Fields are written in the same order createFromParcel reads them back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(text)
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WashSymbol> = object : Parcelable.Creator<WashSymbol> {
            override fun createFromParcel(parcel: Parcel): WashSymbol =
                WashSymbol(parcel.readString(), parcel.readString())
            override fun newArray(size: Int): Array<WashSymbol?> = arrayOfNulls(size)
        }
    }
}
