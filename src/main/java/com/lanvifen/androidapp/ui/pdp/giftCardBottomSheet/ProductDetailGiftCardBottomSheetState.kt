/*
 * Parcelable holder of an optional list of sibling models, null unless given; it is a plain class,
 * not a data class.
 */
package com.lanvifen.androidapp.ui.pdp.giftCardBottomSheet

import android.os.Parcelable
import com.lanvifen.androidapp.data.model.SiblingModel
import kotlinx.parcelize.Parcelize

@Parcelize
class ProductDetailGiftCardBottomSheetState(
    val siblings: List<SiblingModel>? = null
) : Parcelable
