/*
 * A parcelable argument for the similar-items sheet, holding the selected item, which may be null.
 */
package com.lanvifen.androidapp.ui.pdp.similarItemsBottomSheet

import android.os.Parcelable
import com.lanvifen.androidapp.data.model.OutfitItemVariants
import kotlinx.parcelize.Parcelize

@Parcelize
data class SimilarItemsBottomSheetState(
    val outfitItemVariants: OutfitItemVariants? = null,
) : Parcelable
