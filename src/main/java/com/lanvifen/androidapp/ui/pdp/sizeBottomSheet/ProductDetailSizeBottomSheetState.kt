/*
 * Parcelable state handed to the size sheet through navigation args. Every field is nullable and
 * defaults to null, so a sheet opened with an empty state lists no sizes and hides the header.
 */
package com.lanvifen.androidapp.ui.pdp.sizeBottomSheet

import android.os.Parcelable
import com.lanvifen.androidapp.data.model.VariationModel
import com.lanvifen.androidapp.data.model.state.ProductInfoState
import kotlinx.parcelize.Parcelize
import app.data.enums.ProductSource

@Parcelize
data class ProductDetailSizeBottomSheetState(
    val variations: List<VariationModel>? = null,
    val productInfo: ProductInfoState? = null,
    val pdpAddToCartType: ProductSource? = null
) : Parcelable {
    /** The add-to-cart type, as the size sheet's event handler names it. */
    val type: ProductSource? get() = pdpAddToCartType
}
