/*
 * Fetches the signed-in customer's likes as a raw Retrofit Response, emitted once per collect. It
 * returns without emitting when no customerId is stored.
 */
package app.data.flow

import app.analytics.SessionPrefs
import api.ApiService
import app.backend.AppHelper
import retrofit2.Response
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ProductPageFlow(private val session: AppHelper) : Flow<Response<*>> {
    override suspend fun collect(collector: FlowCollector<Response<*>>) {
        // Nothing is emitted without a signed-in customer
        val customerId = (session.second as SessionPrefs).customerId ?: return
        val sessionPrefs = (session.second as SessionPrefs)
        val api = (session.first as ApiService)
        val countryCode = sessionPrefs.selectedCountryCode ?: "SWE"
        val languageCode = sessionPrefs.selectedLanguageCode ?: "en-US"
        // The Response is emitted as-is, so the collector must check its status and body. The last
        // two arguments are always 0 and 50.
        collector.emit(api.getCustomerLikes(customerId, countryCode, languageCode, 0, 50))
    }
}
