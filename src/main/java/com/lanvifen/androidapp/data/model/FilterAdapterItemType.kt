/*
 * Row kinds: a plain filter or one of five facet kinds.
 */
package com.lanvifen.androidapp.data.model

enum class FilterAdapterItemType {
    FILTER, FACET_CATEGORY, FACET_PRODUCT_GROUP, FACET_SIZE, FACET_COLOR, FACET_BRAND
}
