package app.data.flow

import com.lanvifen.androidapp.data.model.Checkout
import com.lanvifen.androidapp.data.model.request.CodeRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import m1.CheckoutRepository

fun CheckoutByCodeFlow(repository: CheckoutRepository, args: CodeRequest): Flow<Checkout?> {
    return flow {
        // The gift card request runs once per collection, using the stored country and language or
        // SWE and en-US.
        val selectedCountry = repository.prefs.getSelectedCountryCode() ?: "SWE"
        val selectedLanguage = repository.prefs.getSelectedLanguageCode() ?: "en-US"

        val response = repository.api.applyGiftCard(selectedCountry,selectedLanguage, args)

        emit(response)
    }
}
