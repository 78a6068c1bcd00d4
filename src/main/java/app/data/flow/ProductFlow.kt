/*
 * Asks the API to remove one product from the signed-in customer's likes, passing the session
 * country and language, and emits the Retrofit response once.
 */
package app.data.flow

import app.analytics.SessionPrefs
import api.ApiService
import app.backend.AppHelper
import retrofit2.Response
import kotlinx.coroutines.flow.FlowCollector

class ProductFlow(
    private val appHelper: AppHelper,
    private val productId: String
) {

    suspend fun collect(collector: FlowCollector<Response<*>>) {
        val sessionPrefs = appHelper.second as SessionPrefs
        // No stored customer ID means no request and no emission.
        val customerId = sessionPrefs.customerId ?: return

        val countryCode = sessionPrefs.selectedCountryCode ?: "SWE"
        val languageId = sessionPrefs.selectedLanguageCode ?: "en-US"
        val response = (appHelper.first as ApiService).removeCustomerLike(
            customerId,
            productId,
            countryCode,
            languageId
        )
        collector.emit(response)
    }
}
