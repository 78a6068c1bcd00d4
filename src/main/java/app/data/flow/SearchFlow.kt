package app.data.flow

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
        val countryCode = holder.second.selectedCountryCode ?: "SWE"
        // Country and language fall back to fixed defaults when nothing is selected.
        val languageCode = holder.second.selectedLanguageCode ?: "en-US"

        // Only the first page is fetched: 20 results from offset 0, whatever the query.
        emit(
            holder.first.searchProducts(
                countryCode = countryCode,
                languageCode = languageCode,
                query = query,
                filter = filter,
                sort = sort,
                start = 0,
                count = 20,
                tag = tag
            )
        )
    }
}
