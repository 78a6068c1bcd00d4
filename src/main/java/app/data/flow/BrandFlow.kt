/*
 * A cold flow that fetches the brand list for the session's country and language and emits one
 * response.
 */
package app.data.flow

import app.search.brands.ViewModelScope
import kotlinx.coroutines.flow.flow

fun brandFlow(viewModel: ViewModelScope) = flow {
    val countryCode = viewModel.sessionPrefs.selectedCountryCode ?: "SWE"
    val langCode = viewModel.sessionPrefs.selectedLanguageCode ?: "en-US"
    emit(viewModel.api.getBrands(countryCode, langCode))
}
