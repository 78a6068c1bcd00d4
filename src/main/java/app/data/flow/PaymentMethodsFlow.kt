package app.data.flow

import com.adyen.checkout.components.model.PaymentMethodsApiResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import m1.CheckoutRepository

fun PaymentMethodsFlow(repository: CheckoutRepository, args: String): Flow<PaymentMethodsApiResponse> {
        return flow {
            // Preferences are read on each collection, so a changed country or language applies;
            // unset values fall back to SWE and en-US.
            val selectedCountry = repository.prefs.getSelectedCountryCode() ?: "SWE"
            val selectedLanguage = repository.prefs.getSelectedLanguageCode() ?: "en-US"

            emit(repository.api.getPaymentMethods(args, "true", "true", selectedCountry,selectedLanguage))
        }

}
