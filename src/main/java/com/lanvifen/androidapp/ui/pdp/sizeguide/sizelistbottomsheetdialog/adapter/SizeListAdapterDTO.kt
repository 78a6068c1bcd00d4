/*
 * One row of the size list: the size's index, an optional name and whether it is selected. The
 * Parcel order is sizeName, isSelected, sizeIndex, which differs from the constructor's parameter
 * order. Named arguments in the Parcel constructor keep the two in line.
 */
package com.lanvifen.androidapp.ui.pdp.sizeguide.sizelistbottomsheetdialog.adapter

import android.os.Parcel
import android.os.Parcelable

data class SizeListAdapterDTO(val sizeIndex: Int, val sizeName: String?, val isSelected: Boolean) :
    Parcelable {
    /**
     * Named arguments let the reads follow the Parcel order while still filling the right
     * parameters.
     */
    constructor(parcel: Parcel) : this(
        sizeName = parcel.readString(),
        isSelected = parcel.readInt() != 0,
        sizeIndex = parcel.readInt()
    ) {
    }

    // Properties are described and hashed in sizeName, isSelected, sizeIndex order
    override fun toString(): String {
        return "SizeListAdapterDTO(sizeName=$sizeName, isSelected=$isSelected, sizeIndex=$sizeIndex)"
    }

    override fun hashCode(): Int {
        // For example, a null name, isSelected true (Boolean hashCode 1231) and index 2 give (0 *
        // 31 + 1231) * 31 + 2 = 38163.
        return ((sizeName?.hashCode() ?: 0) * 31 + isSelected.hashCode()) * 31 + sizeIndex
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(sizeName)
        dest.writeInt(if (isSelected) 1 else 0)
        dest.writeInt(sizeIndex)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SizeListAdapterDTO> {
        override fun createFromParcel(parcel: Parcel): SizeListAdapterDTO {
            return SizeListAdapterDTO(parcel)
        }

        override fun newArray(size: Int): Array<SizeListAdapterDTO?> {
            return arrayOfNulls(size)
        }
    }
}
