/*
 * Removes a gift card through the checkout API in a cold flow, sending the stored country and
 * language with the request each time it is collected.
 */
package app.data.flow

import com.lanvifen.androidapp.data.model.Checkout
import com.lanvifen.androidapp.data.model.request.CodeRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.data.repository.CheckoutRepository

fun CheckoutUpdateFlow(repository: CheckoutRepository, args: CodeRequest): Flow<Checkout?> {
    return flow {
        val selectedCountry = repository.prefs.selectedCountryCode ?: "SWE"
        val selectedLanguage = repository.prefs.selectedLanguageCode ?: "en-US"

        val response = repository.api.removeGiftCard(selectedCountry,selectedLanguage,args)

        // Emits once per collection.
        emit(response)
    }
}
