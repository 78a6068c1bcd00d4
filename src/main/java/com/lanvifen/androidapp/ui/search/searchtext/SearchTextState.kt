/*
 * Carries the page a text search was opened from across navigation. It writes the origin enum's
 * name as its only parcel value and reads it back with valueOf.
 */
package com.lanvifen.androidapp.ui.search.searchtext

import android.os.Parcel
import android.os.Parcelable
import app.search.SearchTextOrigin

data class SearchTextState(
    val previousPage: SearchTextOrigin
) : Parcelable {

    /**
     * A null string, or a name that is not in SearchTextOrigin, throws IllegalArgumentException
     * instead of building a state.
     */
    constructor(parcel: Parcel) : this(
        SearchTextOrigin.valueOf(requireNotNull(parcel.readString())),
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(previousPage.name)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SearchTextState> {
        override fun createFromParcel(parcel: Parcel): SearchTextState = SearchTextState(parcel)
        override fun newArray(size: Int): Array<SearchTextState?> = arrayOfNulls(size)
    }
}
