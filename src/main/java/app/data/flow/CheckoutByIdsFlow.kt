package app.data.flow

import com.lanvifen.androidapp.data.model.Checkout
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.data.repository.CheckoutRepository

fun CheckoutByIdsFlow(repository: CheckoutRepository, itemId: String, checkoutId: String?): Flow<Checkout?> {
    return flow {
        val selectedCountry = repository.prefs.selectedCountryCode ?: "SWE"
        val selectedLanguage = repository.prefs.selectedLanguageCode ?: "en-US"

        // The item id goes first and the checkout id last, with the locale pair between them.
        val response = repository.api.removeCheckoutItem(itemId,selectedCountry,selectedLanguage,checkoutId)

        emit(response)
    }
}

/**
 * The cart's remove call form (AddToCartLambda): [checkoutId] is the line's outfit id, null when
 * it has none; [continuation] is the compiled lambda's continuation slot and is not used.
 */
fun CheckoutByIdsFlow(repository: CheckoutRepository, itemId: String, checkoutId: String?, continuation: Any?): Flow<Checkout?> =
    CheckoutByIdsFlow(repository, itemId, checkoutId)
