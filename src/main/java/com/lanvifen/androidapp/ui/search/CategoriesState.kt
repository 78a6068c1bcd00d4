/*
 * Parcelable holder of link, title and category id, all defaulting to empty.
 */
package com.lanvifen.androidapp.ui.search

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CategoriesState(val link: String = "", val title: String = "", val allCategoryId: String = "") :
    Parcelable
