/*
 * Bundles the identifiers, query and page type of a listing into one Parcelable value whose Parcel
 * code kotlinx.parcelize generates.
 */
package com.lanvifen.androidapp.ui.product

import android.os.Parcelable
import app.productlisting.FilterType
import kotlinx.parcelize.Parcelize

/**
 * Every field has a default, so callers may pass any subset; title is the only var. The secondary
 * constructor leaves link, query and contentPageIdentifier at their defaults.
 */
@Parcelize
data class ProductListingState(
    val listId: String = "",
    val link: String = "",
    var title: String = "",
    val categoryId: String = "",
    val query: String = "",
    val pageType: FilterType = FilterType.PRODUCT_LIST,
    val searchType: String = "",
    val isSendSearchEvent: Boolean = false,
    val contentPageIdentifier: String? = null
) : Parcelable {
    /** The state an autocomplete category suggestion opens. */
    constructor(leftMenuIdentifier: String, title: String, categoryId: String, filterType: FilterType, listingSource: String, isAutoComplete: Boolean) :
        this(listId = leftMenuIdentifier, title = title, categoryId = categoryId, pageType = filterType, searchType = listingSource, isSendSearchEvent = isAutoComplete)
}
