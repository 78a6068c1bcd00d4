package app.data.flow

import app.backend.AppHelper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ProductSearchFlow(private val services: AppHelper, private val queryTerm: String) : Flow<List<String?>> {
    override suspend fun collect(collector: FlowCollector<List<String?>>) {
        val api = services.first
        val sessionPrefs = services.second
        val countryCode = sessionPrefs.selectedCountryCode ?: "SWE"
        val languageCode = sessionPrefs.selectedLanguageCode ?: "en-US"
        // The term goes to getProductOutfits. One list is emitted per collect, and its elements
        // may be null.
        collector.emit(api.getProductOutfits(queryTerm, countryCode, languageCode))
    }
}
