/*
 * Calls the API's removeCartItem for the signed-in customer with the item ID, the two extra
 * arguments and the session's country and language, then emits Unit as a completion signal,
 * discarding whatever the call returns.
 */
package app.data.flow

import app.analytics.SessionPrefs
import api.ApiService
import app.backend.AppHelper
import kotlinx.coroutines.flow.FlowCollector

class NotificationSendFlow(
    private val appHelper: AppHelper,
    private val itemId: String,
    private val arg1: String,
    private val arg2: String
) {

    suspend fun collect(collector: FlowCollector<Unit>) {
        val sessionPrefs = appHelper.second as SessionPrefs
        // Without a stored customer ID the flow finishes without emitting.
        val customerId = sessionPrefs.customerId ?: return

        val countryCode = sessionPrefs.selectedCountryCode ?: "SWE"
        val languageId = sessionPrefs.selectedLanguageCode ?: "en-US"
        (appHelper.first as ApiService).removeCartItem(
            customerId,
            itemId,
            countryCode,
            languageId,
            arg1,
            arg2
        )
        collector.emit(Unit)
    }
}
