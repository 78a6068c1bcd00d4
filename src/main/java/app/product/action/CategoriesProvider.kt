package app.product.action

/** The product grid of the listing screen: the paged card list that the liked-items screen uses too. */
typealias CategoriesProvider = LikedItemsAdapter
