/*
 * Pairs an identifier with an optional ColorModel, plus isSelected and amount, which are
 * Transient, so the JSON adapter neither reads nor writes them. Parcelling carries all four fields
 * and writes a 0 or 1 flag before the color and the amount, so createFromParcel knows whether a
 * value follows.
 */
package com.lanvifen.androidapp.data.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * [SiblingModel] model class
 */
@JsonClass(generateAdapter = true)
data class SiblingModel(
    @Json(name = "identifier")
    val identifier: String?,
    @Json(name = "color")
    val color: ColorModel?,
    @Transient
    var isSelected: Boolean = false,
    @Transient
    var amount: Int? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SiblingModel> = Creator()

    }

    class Creator : Parcelable.Creator<SiblingModel> {
        override fun createFromParcel(parcel: Parcel): SiblingModel {
            // Reads follow writeToParcel exactly: string, color flag and color, selected flag,
            // amount flag and amount. Any mismatch shifts every later read.
            return SiblingModel(
                parcel.readString(),
                if (parcel.readInt() == 0) null else ColorModel.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0,
                if (parcel.readInt() != 0) parcel.readInt() else null
            )
        }

        override fun newArray(size: Int): Array<SiblingModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(identifier)
        if (color == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            color.writeToParcel(dest, flags)
        }
        dest.writeInt(if (isSelected) 1 else 0)
        if (amount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Smart casts do not apply to a var property, so the value is asserted non-null after
            // the check.
            dest.writeInt(amount!!)
        }
    }

}
