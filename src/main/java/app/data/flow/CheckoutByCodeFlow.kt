/*
 * Wraps the API's apply-gift-card call in a cold flow that, on each collection, reads the stored
 * country and language and emits one checkout.
 */
package app.data.flow

import com.lanvifen.androidapp.data.model.Checkout
import com.lanvifen.androidapp.data.model.request.CodeRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.data.repository.CheckoutRepository

fun CheckoutByCodeFlow(repository: CheckoutRepository, args: CodeRequest): Flow<Checkout?> {
    return flow {
        // Null prefs fall back to SWE and en-US.
        val selectedCountry = repository.prefs.selectedCountryCode ?: "SWE"
        val selectedLanguage = repository.prefs.selectedLanguageCode ?: "en-US"

        val response = repository.api.applyGiftCard(selectedCountry,selectedLanguage, args)

        emit(response)
    }
}
