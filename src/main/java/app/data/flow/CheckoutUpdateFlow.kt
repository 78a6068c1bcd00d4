package app.data.flow

import com.lanvifen.androidapp.data.model.Checkout
import com.lanvifen.androidapp.data.model.request.CodeRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import m1.CheckoutRepository

fun CheckoutUpdateFlow(repository: CheckoutRepository, args: CodeRequest): Flow<Checkout?> {
    return flow {
        val selectedCountry = repository.prefs.getSelectedCountryCode() ?: "SWE"
        val selectedLanguage = repository.prefs.getSelectedLanguageCode() ?: "en-US"

        // Emits once per collection; an exception from removeGiftCard ends the flow at the
        // collector without emitting.
        val response = repository.api.removeGiftCard(selectedCountry,selectedLanguage,args)

        emit(response)
    }
}
