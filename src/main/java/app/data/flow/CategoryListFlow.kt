/*
 * Fetches the main menu for the session's country and language on each collection, emitting it
 * once.
 */
package app.data.flow

import kotlinx.coroutines.flow.flow

fun categoryListFlow(viewModel: HomeViewModel) = flow {
    val countryCode = viewModel.sessionPrefs.selectedCountryCode ?: "SWE"
    val langCode = viewModel.sessionPrefs.selectedLanguageCode ?: "en-US"
    val response = viewModel.api.getMainMenu(countryCode, langCode)
    emit(response)

}
