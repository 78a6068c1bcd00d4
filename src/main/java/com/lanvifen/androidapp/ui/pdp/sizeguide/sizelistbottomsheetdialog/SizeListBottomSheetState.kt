/*
 * Carries the bottom sheet's inputs: the selected size type, the size guide data, the product, a
 * title and a conversion-chart flag. A Parcel stores the fields in a fixed order. Each nullable
 * object or Boolean is stored as an int presence flag followed by its payload, and the Parcel
 * constructor must consume the values in exactly that order.
 */
package com.lanvifen.androidapp.ui.pdp.sizeguide.sizelistbottomsheetdialog

import android.os.Parcel
import android.os.Parcelable
import com.lanvifen.androidapp.data.model.Product
import com.lanvifen.androidapp.data.model.SizeGuideJsonString

data class SizeListBottomSheetState(
    val selectedSizeType: String?,
    val sizeGuideJsonString: SizeGuideJsonString?,
    val product: Product?,
    val title: String,
    val isConversionChart: Boolean?,
):Parcelable {
    /**
     * The reads mirror writeToParcel one for one. Reordering them here or there would shift every
     * later field. For example, a false isConversionChart is written as 1 then 0. The first read
     * of 1 means present, and the second read of 0 gives false.
     */
    constructor(parcel: Parcel) : this(
        selectedSizeType = parcel.readString(),
        sizeGuideJsonString = if (parcel.readInt() == 0) null else kotlinx.parcelize.parcelableCreator<SizeGuideJsonString>().createFromParcel(parcel),
        product = if (parcel.readInt() == 0) null else Product.CREATOR.createFromParcel(parcel),
        title = parcel.readString().toString(),
        isConversionChart = if (parcel.readInt() == 0) null else parcel.readInt() != 0
    )


    // Each nullable value is preceded by a presence flag (0 = null, 1 = present)
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(selectedSizeType)
        if (sizeGuideJsonString == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            sizeGuideJsonString.writeToParcel(dest, flags)
        }
        if (product == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            product.writeToParcel(dest, flags)
        }
        dest.writeString(title)
        if (isConversionChart == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // A Boolean takes three encodings: null is [0], true is [1, 1] and false is [1, 0].
            dest.writeInt(if (isConversionChart) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SizeListBottomSheetState> {
        override fun createFromParcel(parcel: Parcel): SizeListBottomSheetState {
            return SizeListBottomSheetState(parcel)
        }

        override fun newArray(size: Int): Array<SizeListBottomSheetState?> {
            return arrayOfNulls(size)
        }
    }
}
