/*
 * Parcelable argument for the category sheet: an optional category tree and a page type that
 * defaults to PRODUCT_LIST.
 */
package com.lanvifen.androidapp.ui.filter.bottomSheet

import app.productlisting.FilterType

import android.os.Parcelable

import com.lanvifen.androidapp.data.model.CategoryTreeItem

import kotlinx.parcelize.Parcelize

@Parcelize
data class FilterCategoriesBottomSheetState(
    val categoryTree: List<CategoryTreeItem>? = null,
    val pageType: FilterType=FilterType.PRODUCT_LIST):Parcelable
