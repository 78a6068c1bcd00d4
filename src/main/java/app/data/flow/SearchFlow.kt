/*
 * Runs a product search for the session's selected country and language and emits one
 * SearchResponse. AppHelper's first and second members are cast to ApiService and SessionPrefs, so
 * a different type throws ClassCastException when the flow is collected.
 */
package app.data.flow

import app.analytics.SessionPrefs
import api.ApiService
import com.lanvifen.androidapp.data.model.SearchResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.backend.AppHelper

class SearchFlow(
    private val holder: AppHelper,
    private val query: String,
    private val filter: String,
    private val sort: String,
    private val tag: String
) {

    fun build(): Flow<SearchResponse> = flow {
        // Unset selections fall back to SWE and en-US.
        val countryCode = (holder.second as SessionPrefs).selectedCountryCode ?: "SWE"
        val languageCode = (holder.second as SessionPrefs).selectedLanguageCode ?: "en-US"

        // Only the first 20 results from offset 0 are requested; filter is sent as filters, sort
        // as sortOption and tag as facets.
        emit(
            (holder.first as ApiService).searchProducts(
                countryCode = countryCode,
                languageCode = languageCode,
                query = query,
                filters = filter,
                sortOption = sort,
                start = 0,
                count = 20,
                facets = tag
            )
        )
    }
}
