/*
 * Posts a size-notification request for the current customer through the API and emits whatever
 * the call returns, defaulting country to "SWE" and language to "en-US".
 */
package app.data.flow

import app.analytics.SessionPrefs
import api.ApiService
import app.backend.AppHelper
import com.lanvifen.androidapp.data.model.request.AddNotificationForSizeRequest
import kotlinx.coroutines.flow.FlowCollector

class NotificationSizeFlow(
    private val appHelper: AppHelper,
    private val request: AddNotificationForSizeRequest
) {

    suspend fun collect(collector: FlowCollector<Any?>) {
        val service = appHelper.first as ApiService
        val sessionPrefs = appHelper.second as SessionPrefs

        // Unlike the sibling flows, a missing customer ID doesn't stop the request; orEmpty() lets
        // the call go out with an empty ID.
        val customerId = sessionPrefs.customerId.orEmpty()
        val countryCode = sessionPrefs.selectedCountryCode ?: "SWE"
        val languageId = sessionPrefs.selectedLanguageCode ?: "en-US"

        val response = service.addSizeNotification(
            customerId,
            countryCode,
            languageId,
            request
        )
        collector.emit(response)
    }
}
