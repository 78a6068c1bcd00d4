/*
 * SortItem holds an optional id and text read from JSON, plus an isSelected flag marked @Transient
 * so JSON leaves it out, while Parcel writing and reading carries all three fields.
 */
package com.lanvifen.androidapp.data.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SortItem(
    @Json(name = "id")
    val id: String? = null,
    @Json(name = "text")
    val text: String? = null,
    @Transient
    var isSelected: Boolean = false,
) : Parcelable {

    /**
     * Writes id, then text, then isSelected as 1 or 0; createFromParcel reads the fields back in
     * this same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(text)
        dest.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SortItem> {
        override fun createFromParcel(parcel: Parcel): SortItem {
            return SortItem(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<SortItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SortItem> = Creator()
    }

}
