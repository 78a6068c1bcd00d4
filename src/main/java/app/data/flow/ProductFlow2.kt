/*
 * Looks up one product by SKU as a cold flow, emitting the API result, possibly null, once per
 * collect.
 */
package app.data.flow

import app.analytics.SessionPrefs
import api.ApiService
import app.backend.AppHelper
import com.lanvifen.androidapp.data.model.Product
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ProductFlow2(private val services: AppHelper, private val productSku: String) : Flow<Product?> {
    override suspend fun collect(collector: FlowCollector<Product?>) {
        val api = (services.first as ApiService)
        val sessionPrefs = (services.second as SessionPrefs)
        // Country and language are read from the session at collect time, defaulting to "SWE" and
        // "en-US". A changed selection therefore affects only later collects.
        val countryCode = sessionPrefs.selectedCountryCode ?: "SWE"
        val languageCode = sessionPrefs.selectedLanguageCode ?: "en-US"
        collector.emit(api.getProduct(productSku, countryCode, languageCode))
    }
}
