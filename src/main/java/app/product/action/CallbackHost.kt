package app.product.action

/** The list adapter whose callback and feed source the card click actions use. */
typealias CallbackHost = LikedItemsAdapter
