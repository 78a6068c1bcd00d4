package app.paging

import androidx.paging.PagingSource
import api.ApiService
import app.analytics.SessionPrefs
import app.backend.AppHelper

/**
 * Makes the product list's paging source: kind 1 pages a category ([key] is its id), kind 0 a
 * search ([key] is the query), in the stored market and language.
 */
class ProductPagingSourceFactory(
    private val repository: AppHelper,
    private val facets: String,
    private val filters: String,
    private val sortOption: String,
    private val key: String,
    private val kind: Int
) : () -> PagingSource<Int, Any> {
    override fun invoke(): PagingSource<Int, Any> {
        val prefs = repository.second as SessionPrefs
        return ProductSearchPagingSource(
            api = repository.first as ApiService,
            countryCode = prefs.selectedCountryCode ?: "SWE",
            languageCode = prefs.selectedLanguageCode ?: "en-US",
            facets = facets,
            filters = filters,
            sortOption = sortOption,
            categoryId = if (kind == 1) key else "",
            query = if (kind == 0) key else "",
            serviceType = if (kind == 1) SearchType.CATEGORY else SearchType.SEARCH_SUGGESTION
        )
    }
}
