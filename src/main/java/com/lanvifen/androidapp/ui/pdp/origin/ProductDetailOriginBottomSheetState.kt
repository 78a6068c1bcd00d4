/*
 * Parcelable navigation argument for the origin sheet, carrying the toolbar title and origin data.
 */
package com.lanvifen.androidapp.ui.pdp.origin

import android.os.Parcelable
import com.lanvifen.androidapp.data.model.RenvoRio
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductDetailOriginBottomSheetState(
    val toolbarTitle: String? = null,
    val data: RenvoRio? = null
) : Parcelable
