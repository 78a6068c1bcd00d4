package app.data.flow

import com.lanvifen.androidapp.data.model.Checkout
import com.lanvifen.androidapp.data.model.request.CodeRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import m1.CheckoutRepository

fun CheckoutSubmitFlow(repository: CheckoutRepository, args: CodeRequest): Flow<Checkout?> {
    return flow {
        val selectedCountry = repository.prefs.getSelectedCountryCode() ?: "SWE"
        val selectedLanguage = repository.prefs.getSelectedLanguageCode() ?: "en-US"

        // An exception from removeDiscountCode reaches the collector and nothing is emitted;
        // locale defaults to SWE and en-US.
        val response = repository.api.removeDiscountCode(selectedCountry,selectedLanguage,args)

        emit(response)
    }
}
