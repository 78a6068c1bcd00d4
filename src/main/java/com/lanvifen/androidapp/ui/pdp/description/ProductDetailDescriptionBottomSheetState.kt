/*
 * Parcelable holder of an optional toolbar title, product name and description, each null unless
 * given.
 */
package com.lanvifen.androidapp.ui.pdp.description

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductDetailDescriptionBottomSheetState(
    val toolbarTitle: String? = null,
    val productName: String? = null,
    val description: String? = null
) : Parcelable
