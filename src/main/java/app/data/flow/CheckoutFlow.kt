/*
 * On each collection, updates one checkout item's size and quantity for the session's country and
 * language, then emits the response.
 */
package app.data.flow

import app.data.repository.CheckoutRepository

fun checkoutFlow(
    repo: CheckoutRepository,
    articleId: String,
    sizeId: Int,
    quantity: String
) = kotlinx.coroutines.flow.flow {
    val cc = repo.sessionPrefs.selectedCountryCode ?: "SWE"
    val lc = repo.sessionPrefs.selectedLanguageCode ?: "en-US"
    emit(repo.api.updateCheckoutItem(articleId, cc, lc, sizeId, quantity))
}
