/*
 * Requests outfit items for a query term as a cold flow, emitting the list from one API call each
 * time it is collected.
 */
package app.data.flow

import app.analytics.SessionPrefs
import api.ApiService
import app.backend.AppHelper
import com.lanvifen.androidapp.data.model.OutfitItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ProductSearchFlow(private val services: AppHelper, private val queryTerm: String) : Flow<List<OutfitItem>> {
    override suspend fun collect(collector: FlowCollector<List<OutfitItem>>) {
        val api = (services.first as ApiService)
        val sessionPrefs = (services.second as SessionPrefs)
        // Defaults of "SWE" and "en-US" apply when the session has no selection. API failures
        // surface as exceptions from collect.
        val countryCode = sessionPrefs.selectedCountryCode ?: "SWE"
        val languageCode = sessionPrefs.selectedLanguageCode ?: "en-US"
        collector.emit(api.getProductOutfits(queryTerm, countryCode, languageCode))
    }
}
