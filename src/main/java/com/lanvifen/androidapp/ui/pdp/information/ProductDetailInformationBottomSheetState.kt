/*
 * Parcelable holder of one optional product, null by default; as a data class, its equality
 * compares the product.
 */
package com.lanvifen.androidapp.ui.pdp.information

import android.os.Parcelable
import com.lanvifen.androidapp.data.model.Product
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductDetailInformationBottomSheetState(
    val product: Product? = null
) : Parcelable
