/*
 * Pairs a row type with optional filter, facet or category data and a currency.
 */
package com.lanvifen.androidapp.data.model

data class FilterAdapterItem(
        val type: FilterAdapterItemType,
        val filterItem: Filter? = null,
        val facetItem: FacetItem? = null,
        val categoryItem: CategoryTreeItem? = null,
        val currency : String? = null
)
