/*
 * Fetches product suggestions for a keyword and copy group through the helper's API service, using
 * the session's country and language.
 */
package app.data.flow

import app.analytics.SessionPrefs
import api.ApiService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.backend.AppHelper

fun AppHelper.filteredListFlow(keyword: String, copyGroup: String): Flow<List<*>> = flow {
    // The casts throw on collection unless first is an ApiService and second a SessionPrefs; unset
    // codes become "SWE" and "en-US".
    emit(
        (first as ApiService).getProductSuggestions(
            keyword,
            (second as SessionPrefs).selectedCountryCode ?: "SWE",
            (second as SessionPrefs).selectedLanguageCode ?: "en-US",
            copyGroup
        )
    )
}
