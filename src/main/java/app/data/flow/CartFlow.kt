/*
 * Loads the signed-in customer's cart as a cold flow that makes one getCart request per collect.
 * It completes without emitting when SessionPrefs has no customerId.
 */
package app.data.flow

import app.analytics.SessionPrefs
import api.ApiService
import app.backend.AppHelper
import com.lanvifen.androidapp.data.model.Cart
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CartFlow(private val session: AppHelper) : Flow<Cart> {
    override suspend fun collect(collector: FlowCollector<Cart>) {
        // Nothing is emitted without a signed-in customer
        val customerId = (session.second as SessionPrefs).customerId ?: return
        // The same SessionPrefs is cast again here. Country and language default to "SWE" and
        // "en-US" when unset.
        val sessionPrefs = (session.second as SessionPrefs)
        val api = (session.first as ApiService)
        val countryCode = sessionPrefs.selectedCountryCode ?: "SWE"
        val languageCode = sessionPrefs.selectedLanguageCode ?: "en-US"
        // Any exception from getCart propagates to the collector instead of being emitted.
        collector.emit(api.getCart(customerId, countryCode, languageCode))
    }
}
