package app.data.flow

import com.lanvifen.androidapp.data.model.Checkout
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.data.repository.CheckoutRepository

fun CheckoutByIdsFlow(repository: CheckoutRepository, itemId: String, checkoutId: String): Flow<Checkout?> {
    return flow {
        val selectedCountry = repository.prefs.selectedCountryCode ?: "SWE"
        val selectedLanguage = repository.prefs.selectedLanguageCode ?: "en-US"

        // The item id goes first and the checkout id last, with the locale pair between them.
        val response = repository.api.removeCheckoutItem(itemId,selectedCountry,selectedLanguage,checkoutId)

        emit(response)
    }
}
