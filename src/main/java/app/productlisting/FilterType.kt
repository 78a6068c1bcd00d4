package app.productlisting

/**
 * The kind of product list a listing or filter screen shows; parcels carry it by name. The order
 * is the listing load's page types: 0 facets and filters alone, 1 a category, 2 a search query.
 */
enum class FilterType {
    PRODUCT_LIST,
    PRODUCT_FOR_CATEGORY,
    SEARCH
}
