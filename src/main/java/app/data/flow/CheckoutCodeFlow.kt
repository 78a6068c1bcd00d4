/*
 * Applies a discount code through the checkout API inside a cold flow, with one request per
 * collection.
 */
package app.data.flow

import com.lanvifen.androidapp.data.model.Checkout
import com.lanvifen.androidapp.data.model.request.CodeRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.data.repository.CheckoutRepository

fun CheckoutCodeFlow(repository: CheckoutRepository, args: CodeRequest): Flow<Checkout?> {
    return flow {

        val selectedCountry = repository.prefs.selectedCountryCode ?: "SWE"
        val selectedLanguage = repository.prefs.selectedLanguageCode ?: "en-US"

        val response = repository.api.applyDiscountCode(selectedCountry,selectedLanguage, args)

        // An exception from the call propagates to the collector, and nothing is emitted.
        emit(response)
    }
}
