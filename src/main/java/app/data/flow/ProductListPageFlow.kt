/*
 * Fetches a product list for a search query, category and sort option. Each collect reads the
 * session's country and language and emits one response.
 */
package app.data.flow

import app.analytics.SessionPrefs
import api.ApiService
import app.backend.AppHelper
import com.lanvifen.androidapp.data.model.ProductListResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ProductListPageFlow(private val session: AppHelper, private val searchQuery: String, private val productCategory: String, private val sortOption: String) : Flow<ProductListResponse> {
    override suspend fun collect(collector: FlowCollector<ProductListResponse>) {
        val api = (session.first as ApiService)
        val sessionPrefs = (session.second as SessionPrefs)
        val countryCode = sessionPrefs.selectedCountryCode ?: "SWE"
        val languageCode = sessionPrefs.selectedLanguageCode ?: "en-US"
        // The query, category and sort strings pass through unchanged. The trailing arguments are
        // fixed at 0 and 20 for every collect, and no other values can be requested through this
        // class.
        collector.emit(api.getProducts(countryCode, languageCode, searchQuery, productCategory, sortOption, 0, 20))
    }
}
