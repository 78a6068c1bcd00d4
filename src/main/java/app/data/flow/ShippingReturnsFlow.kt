/*
 * Loads shipping and returns information for the session's selected country, defaulting to SWE
 * when none is set, and emits the single response from the ApiService cast out of AppHelper.
 */
package app.data.flow

import app.analytics.SessionPrefs
import api.ApiService
import com.lanvifen.androidapp.data.model.ShippingReturnsResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.backend.AppHelper

class ShippingReturnsFlow(
    private val holder: AppHelper
) {

    fun build(): Flow<ShippingReturnsResponse> = flow {
        val countryCode = (holder.second as SessionPrefs).selectedCountryCode ?: "SWE"
        emit((holder.first as ApiService).getShippingReturns(countryCode = countryCode))
    }
}
