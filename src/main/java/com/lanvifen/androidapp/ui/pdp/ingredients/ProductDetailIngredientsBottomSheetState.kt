/*
 * Parcelable navigation argument holding the product whose ingredients the sheet shows, null by
 * default.
 */
package com.lanvifen.androidapp.ui.pdp.ingredients

import android.os.Parcelable
import com.lanvifen.androidapp.data.model.Product
import kotlinx.parcelize.Parcelize

@Parcelize
class ProductDetailIngredientsBottomSheetState(
    val product: Product? = null
) : Parcelable
