/*
 * Removes a discount code through the checkout API inside a cold flow, and each collection repeats
 * the request and emits the returned checkout.
 */
package app.data.flow

import com.lanvifen.androidapp.data.model.Checkout
import com.lanvifen.androidapp.data.model.request.CodeRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.data.repository.CheckoutRepository

fun CheckoutSubmitFlow(repository: CheckoutRepository, args: CodeRequest): Flow<Checkout?> {
    return flow {
        // Null prefs become SWE and en-US.
        val selectedCountry = repository.prefs.selectedCountryCode ?: "SWE"
        val selectedLanguage = repository.prefs.selectedLanguageCode ?: "en-US"

        val response = repository.api.removeDiscountCode(selectedCountry,selectedLanguage,args)

        emit(response)
    }
}
