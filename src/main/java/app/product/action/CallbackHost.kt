package app.product.action

/** The list adapter whose callback and feed source the card click actions use. */
typealias CallbackHost = LikedItemsAdapter

/** The card adapter that tag 1 of ProductActionDispatcher hands the clicked product to. */
typealias AppComponent = LikedItemsAdapter
