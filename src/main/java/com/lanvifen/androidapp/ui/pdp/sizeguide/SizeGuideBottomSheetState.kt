/*
 * Parcelable state for the size guide sheet, holding an optional toolbar title and product, both
 * null by default.
 */
package com.lanvifen.androidapp.ui.pdp.sizeguide

import android.os.Parcelable
import com.lanvifen.androidapp.data.model.Product
import kotlinx.parcelize.Parcelize

@Parcelize
data class SizeGuideBottomSheetState(
    val toolbarTitle: String? = null,
    val product: Product? = null
) : Parcelable
