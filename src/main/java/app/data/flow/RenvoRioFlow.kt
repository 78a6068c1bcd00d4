/*
 * Fetches RenvoRio information for one product id, emitting the API result once per collect using
 * the session's current country and language.
 */
package app.data.flow

import app.analytics.SessionPrefs
import api.ApiService
import app.backend.AppHelper
import com.lanvifen.androidapp.data.model.RenvoRio
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RenvoRioFlow(private val services: AppHelper, private val productId: String) : Flow<RenvoRio> {
    override suspend fun collect(collector: FlowCollector<RenvoRio>) {
        val api = (services.first as ApiService)
        val sessionPrefs = (services.second as SessionPrefs)
        // Unset selections fall back to "SWE" and "en-US". The casts above throw if the helper
        // holds other types.
        val countryCode = sessionPrefs.selectedCountryCode ?: "SWE"
        val languageCode = sessionPrefs.selectedLanguageCode ?: "en-US"
        collector.emit(api.getRenvoRioInfo(productId, countryCode, languageCode))
    }
}
