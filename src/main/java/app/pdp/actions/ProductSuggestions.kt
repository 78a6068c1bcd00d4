package app.pdp.actions

import app.backend.AppHelper

/**
 * The shop's suggestions of [type] ("AlsoBought", "MostViewed", "Releated") for the product
 * [productId], handed to [handler] as an AuthResult (the product repository's loadFilteredList).
 * Nothing is asked without a product.
 */
suspend fun AppHelper.loadData(productId: String?, type: String, handler: (Any?) -> Unit) {
    loadFilteredList(productId?.takeIf { it.isNotEmpty() } ?: return, type, handler)
}
