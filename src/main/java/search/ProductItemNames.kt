package search

import app.product.action.ProductItem2

// The names SearchResultsAdapter's product row (view type 1) reads on its ProductItem2 model.

/** The price shown in the caption: the current price, red when discounted. */
internal fun ProductItem2.priceText() = getRedPriceText()

/** The struck-through original price under it, shown only when discounted. */
internal fun ProductItem2.originalPriceText() = getPriceText()

internal fun ProductItem2.isDiscounted() = hasPriceDiscount()

internal fun ProductItem2.imageUrl() = getImageUrl()
