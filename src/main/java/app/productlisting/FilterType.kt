package app.productlisting

/** The kind of product list a listing or filter screen shows; parcels carry it by name. */
enum class FilterType {
    SEARCH,
    PRODUCT_LIST,
    PRODUCT_FOR_CATEGORY
}
