/*
 * Calls the API's complete-purchase endpoint in a cold flow and emits the string it returns, using
 * the stored country and language.
 */
package app.data.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.data.repository.CheckoutRepository

fun SessionTokenFlow(repository: CheckoutRepository): Flow<String?> {
    return flow {
        val selectedCountry = repository.prefs.selectedCountryCode ?: "SWE"
        val selectedLanguage = repository.prefs.selectedLanguageCode ?: "en-US"
        emit(repository.api.completePurchase(selectedCountry,selectedLanguage))
    }
}
