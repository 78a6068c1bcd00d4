package app.data.flow

import com.lanvifen.androidapp.data.model.Checkout
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import m1.CheckoutRepository

fun CheckoutByIdsFlow(repository: CheckoutRepository, itemId: String, checkoutId: String): Flow<Checkout?> {
    return flow {
        val selectedCountry = repository.prefs.getSelectedCountryCode() ?: "SWE"
        val selectedLanguage = repository.prefs.getSelectedLanguageCode() ?: "en-US"

        // The item id goes first and the checkout id last, with the locale pair between them.
        val response = repository.api.removeCheckoutItem(itemId,selectedCountry,selectedLanguage,checkoutId)

        emit(response)
    }
}
