package search

import app.product.action.ProductItem2

// A product row's prices: the price shown (red when discounted) and the original one beside it.
internal fun ProductItem2.priceText() = getRedPriceText()
internal fun ProductItem2.originalPriceText() = getPriceText()
internal fun ProductItem2.isDiscounted() = hasPriceDiscount()
internal fun ProductItem2.imageUrl() = getImageUrl()
