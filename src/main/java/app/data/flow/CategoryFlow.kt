/*
 * Sends the given category codes to the API's addCustomerLikes call for the signed-in customer and
 * emits the raw response body once; nothing is emitted when no customer ID is stored.
 */
package app.data.flow

import app.analytics.SessionPrefs
import api.ApiService
import app.backend.AppHelper
import okhttp3.ResponseBody as ApiResponse
import kotlinx.coroutines.flow.FlowCollector

class CategoryFlow(
    private val appHelper: AppHelper,
    private val categoryCodes: List<String>
) {

    suspend fun collect(collector: FlowCollector<ApiResponse>) {
        val sessionPrefs = appHelper.second as SessionPrefs
        val customerId = sessionPrefs.customerId ?: return

        // Falls back to "SWE" when no country is selected.
        val countryCode = sessionPrefs.selectedCountryCode ?: "SWE"
        val response = (appHelper.first as ApiService).addCustomerLikes(
            customerId,
            countryCode,
            categoryCodes
        )
        collector.emit(response)
    }
}
