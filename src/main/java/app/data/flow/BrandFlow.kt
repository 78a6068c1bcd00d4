package app.data.flow

import kotlinx.coroutines.flow.flow

fun brandFlow(viewModel: HomeViewModel) = flow {
    // Same fallback locale as the checkout flows: SWE and en-US.
    val countryCode = viewModel.sessionPrefs.selectedCountryCode ?: "SWE"
    val langCode = viewModel.sessionPrefs.selectedLanguageCode ?: "en-US"
    emit(viewModel.api.getBrand(countryCode, langCode))
}
