package app.favorites

import api.ApiService
import app.analytics.SessionPrefs
import com.lanvifen.androidapp.data.model.LikeModel
import timber.log.Timber

/**
 * Removes the liked products of [model] from the signed-in customer's likes, one request each,
 * then reports to [callback] the ids removed (or the failure). Nothing is sent without a customer.
 */
suspend fun wishlistRemoveCoroutine(model: LikeModel, store: WishlistStore, callback: (Any) -> Unit) {
    val prefs = store.productRepository.second as SessionPrefs
    val customerId = prefs.customerId ?: return
    val api = store.productRepository.first as ApiService
    try {
        model.productIdList.forEach { productId ->
            api.removeCustomerLike(customerId, productId, prefs.selectedCountryCode ?: "SWE", prefs.selectedLanguageCode ?: "en-US")
        }
        callback(model.productIdList)
    } catch (e: Exception) {
        Timber.e(e)
        callback(e)
    }
}
