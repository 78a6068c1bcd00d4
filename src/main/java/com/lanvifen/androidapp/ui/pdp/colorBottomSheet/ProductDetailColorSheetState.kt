/*
 * Parcelable screen state that carries the sibling colour models, which default to null.
 */
package com.lanvifen.androidapp.ui.pdp.colorBottomSheet

import android.os.Parcelable
import com.lanvifen.androidapp.data.model.SiblingModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductDetailColorSheetState(val colors: List<SiblingModel>? = null) : Parcelable
