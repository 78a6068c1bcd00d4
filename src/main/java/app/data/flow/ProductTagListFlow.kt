/*
 * Fetches the signed-in customer's liked product codes as a nullable string list. It emits once
 * per collect, and nothing at all when no customerId is stored.
 */
package app.data.flow

import app.analytics.SessionPrefs
import api.ApiService
import app.backend.AppHelper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ProductTagListFlow(private val services: AppHelper) : Flow<List<String>?> {
    override suspend fun collect(collector: FlowCollector<List<String>?>) {
        // Nothing is emitted without a signed-in customer
        val customerId = (services.second as SessionPrefs).customerId ?: return
        val sessionPrefs = (services.second as SessionPrefs)
        val api = (services.first as ApiService)
        val countryCode = sessionPrefs.selectedCountryCode ?: "SWE"
        val languageCode = sessionPrefs.selectedLanguageCode ?: "en-US"
        // A null result from getProductLikeCodes is emitted as null, so collectors must tell it
        // apart from a flow that emitted nothing.
        collector.emit(api.getProductLikeCodes(customerId, countryCode, languageCode))
    }
}
