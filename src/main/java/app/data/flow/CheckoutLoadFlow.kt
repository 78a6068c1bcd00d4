/*
 * Fetches the current checkout as a cold flow, taking country and language from prefs on each
 * collection.
 */
package app.data.flow

import com.lanvifen.androidapp.data.model.Checkout
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.data.repository.CheckoutRepository

fun CheckoutLoadFlow(repository: CheckoutRepository): Flow<Checkout?> {
    return flow {
        // Unset prefs default to SWE and en-US.
        val selectedCountry = repository.prefs.selectedCountryCode ?: "SWE"
        val selectedLanguage = repository.prefs.selectedLanguageCode ?: "en-US"

        val response = repository.api.getCheckout(selectedCountry, selectedLanguage)
        emit(response)
    }
}
