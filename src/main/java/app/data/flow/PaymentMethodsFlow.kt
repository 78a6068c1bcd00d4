/*
 * Requests the available payment methods as a cold flow, returning the response type from the
 * Adyen checkout library.
 */
package app.data.flow

import com.adyen.checkout.components.model.PaymentMethodsApiResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.data.repository.CheckoutRepository

fun PaymentMethodsFlow(repository: CheckoutRepository, args: String): Flow<PaymentMethodsApiResponse> {
        return flow {
            val selectedCountry = repository.prefs.selectedCountryCode ?: "SWE"
            val selectedLanguage = repository.prefs.selectedLanguageCode ?: "en-US"

            // args goes first, then two fixed "true" strings, then country and language.
            emit(repository.api.getPaymentMethods(args, "true", "true", selectedCountry,selectedLanguage))
        }

}
