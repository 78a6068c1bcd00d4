/*
 * Fetches category products for a search term, sorted by the given field and direction, using the
 * country and language from the session prefs held in the helper's second slot.
 */
package app.data.flow

import app.analytics.SessionPrefs
import api.ApiService
import com.lanvifen.androidapp.data.model.ProductListResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.backend.AppHelper

fun AppHelper.productListFlow(
    search: String,
    category: String,
    sortField: String,
    sortDirection: String,
): Flow<ProductListResponse> = flow {
    // Unset codes fall back to "SWE" and "en-US"; the trailing 0 and 20 are the same on every
    // call.
    emit(
        (first as ApiService).getCategoryProducts(
            search,
            (second as SessionPrefs).selectedCountryCode ?: "SWE",
            (second as SessionPrefs).selectedLanguageCode ?: "en-US",
            category,
            sortField,
            sortDirection,
            0,
            20
        )
    )
}
