package com.lanvifen.androidapp.ui.pdp

import android.os.Parcel
import android.os.Parcelable
import com.lanvifen.androidapp.data.model.Product

/**
 * Navigation argument for the product detail screen, written to and read from a Parcel by hand.
 */
data class ProductDetailState(
    val product: Product? = null,
    var isFromNotifyMe: Boolean = false,
    val isFromCheckout: Boolean = false,
    /**
     * The page opens the app (a fresh launch): its first load selects the home tab behind it. It is
     * not written to the parcel (the parcel layout stays the three fields other readers expect).
     */
    val isFreshLaunch: Boolean = false
) : Parcelable {
    override fun describeContents(): Int = 0
    /**
     * Field order must match createFromParcel: presence flag, then the product if present, then
     * both flags as 0/1 ints.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // write the nullable product
        if (product == null) {
            // 0 tells the reader that no product data follows.
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            product.writeToParcel(dest, flags)
        }
        // booleans as ints
        dest.writeInt(if (isFromNotifyMe) 1 else 0)
        dest.writeInt(if (isFromCheckout) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductDetailState> = object : Parcelable.Creator<ProductDetailState> {
            override fun createFromParcel(source: Parcel): ProductDetailState {
                val hasProduct = source.readInt() == 1
                val product = if (hasProduct) Product.CREATOR.createFromParcel(source) else null
                val isNotify = source.readInt() == 1
                val isCheckout = source.readInt() == 1
                return ProductDetailState(
                    product = product,
                    isFromNotifyMe = isNotify,
                    isFromCheckout = isCheckout
                )
            }
            override fun newArray(size: Int): Array<ProductDetailState?> = arrayOfNulls(size)
        }
    }

}
