package app.data.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.backend.AppHelper

/**
 * keyword and copyGroup pass straight through, while country and language fall back to SWE and
 * en-US.
 */
fun AppHelper.filteredListFlow(keyword: String, copyGroup: String): Flow<List<*>> = flow {
    emit(
        first.getProductSuggestions(
            keyword,
            second.selectedCountryCode ?: "SWE",
            second.selectedLanguageCode ?: "en-US",
            copyGroup
        )
    )
}
