/*
 * Holds the size guide and product kept as the measurements sheet's state, in a form that can be
 * written to a Bundle.
 */
package com.lanvifen.androidapp.ui.pdp.sizeguide.fragments.measurements

import android.os.Parcelable
import com.lanvifen.androidapp.data.model.Product
import com.lanvifen.androidapp.data.model.SizeGuideJsonString
import kotlinx.parcelize.Parcelize

/**
 * Both fields default to null, so an empty state needs no arguments.
 */
@Parcelize
data class MeasurementsBottomSheetState(
    val sizeGuideJsonString: SizeGuideJsonString? = null,
    val product: Product? = null,
) : Parcelable
