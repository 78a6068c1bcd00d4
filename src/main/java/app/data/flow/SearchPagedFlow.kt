package app.data.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import search.SearchTextViewModel

/**
 * Fetch one "page" of autocomplete results.
 * @param query  The user's search term.
 */
fun searchPagedFlow(
    viewModel: SearchTextViewModel,
    query: String,
): Flow<List<Any>> = flow {
    val countryCode = viewModel.sessionPrefs.selectedCountryCode ?: "SWE"
    val langCode = viewModel.sessionPrefs.selectedLanguageCode ?: "en-US"
    // Offset and limit are both fixed at 10, so the query is the only input that changes the
    // request.
    val offset = 10
    val limit = 10
    emit(viewModel.api.autocompleteSearch(query, offset, limit, countryCode, langCode))

}
