/*
 * Parcelable navigation state carrying the optional category tree that the group sheet reads.
 */
package com.lanvifen.androidapp.ui.filter.productGroupBottomSheet

import android.os.Parcelable
import com.lanvifen.androidapp.data.model.CategoryTreeItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductGroupBottomSheetState(
    val categoryTree: List<CategoryTreeItem>? = null
) : Parcelable
