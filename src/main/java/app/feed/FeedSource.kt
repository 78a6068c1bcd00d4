package app.feed

/**
 * Where a product list is shown. The grids (PLP, LIKE) come first: LikedItemsAdapter gives the
 * entries from ordinal 2 on a fixed card width.
 */
enum class FeedSource {
    PLP,
    LIKE,
    LATEST_VISITED,
    CATEGORIE,
    CART,
    // The product page's recommendation carousels (also bought, also viewed).
    PDP_BOUGHT,
    PDP_VIEWED
}
