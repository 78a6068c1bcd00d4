package app.data.flow

import app.backend.AppHelper
import app.network.ApiResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ProductPageFlow(private val session: AppHelper) : Flow<ApiResponse> {
    override suspend fun collect(collector: FlowCollector<ApiResponse>) {
        // Nothing is emitted without a signed-in customer
        val customerId = session.second.getCustomerId() ?: return
        val sessionPrefs = session.second
        val api = session.first
        val countryCode = sessionPrefs.getSelectedCountryCode() ?: "SWE"
        val languageCode = sessionPrefs.getSelectedLanguageCode() ?: "en-US"
        // The arguments 0 and 50 are fixed, so every collection sends the same request. An unset
        // country or language falls back to SWE and en-US.
        collector.emit(api.getCustomerLikes(customerId, countryCode, languageCode, 0, 50))
    }
}
