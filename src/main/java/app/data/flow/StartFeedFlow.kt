/*
 * Fetches the start feed for the session's country and language, defaulting to "SWE" and "en-US",
 * and emits it.
 */
package app.data.flow

import kotlinx.coroutines.flow.flow

fun startFeedFlow(viewModel: HomeViewModel) = flow {
    val countryCode = viewModel.sessionPrefs.selectedCountryCode ?: "SWE"
    val langCode = viewModel.sessionPrefs.selectedLanguageCode ?: "en-US"
    emit(viewModel.api.getStartFeed(countryCode, langCode))

}
