/*
 * Loads the content page named by slug for the session's country and language, emitting the
 * response once per collection.
 */
package app.data.flow

import kotlinx.coroutines.flow.flow

// Similar flow to brandFlow
fun contentFlow(
    viewModel: HomeViewModel, slug: String
) = flow {
    val countryCode = viewModel.sessionPrefs.selectedCountryCode ?: "SWE"
    val langCode = viewModel.sessionPrefs.selectedLanguageCode ?: "en-US"
    emit(viewModel.api.getContentPage(slug, countryCode, langCode))
}
