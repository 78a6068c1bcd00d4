package app.data.enums

/** Where a size was picked for adding to the cart; written to parcels by name. */
enum class ProductSource { BUNDLE_SHOP }
