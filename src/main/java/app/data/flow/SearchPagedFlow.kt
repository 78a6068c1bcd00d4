package app.data.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import search.SearchTextViewModel

/**
 * Fetch the autocomplete results (suggestions, categories and brands).
 * @param query  The user's search term.
 */
fun searchPagedFlow(
    viewModel: SearchTextViewModel,
    query: String,
): Flow<List<Any>> = flow {
    val countryCode = viewModel.sessionPrefs.selectedCountryCode ?: "SWE"
    val langCode = viewModel.sessionPrefs.selectedLanguageCode ?: "en-US"
    // Both counts are fixed at 10, so the query is the only input that changes the
    // request.
    val suggestionCount = 10
    val categoryAndBrandCount = 10
    emit(viewModel.api.autocompleteSearch(query, suggestionCount, categoryAndBrandCount, countryCode, langCode))

}
