/*
 * Fetches banner content for one placement as a cold flow: each collect reads the session's
 * current country and language and emits the single API result once.
 */
package app.data.flow

import app.analytics.SessionPrefs
import api.ApiService
import app.backend.AppHelper
import com.lanvifen.androidapp.data.model.BannerResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BannerFlow(private val services: AppHelper, private val placement: String) : Flow<BannerResponse> {
    override suspend fun collect(collector: FlowCollector<BannerResponse>) {
        // Throws ClassCastException if the helper's first or second value is not of the expected
        // type.
        val api = (services.first as ApiService)
        val sessionPrefs = (services.second as SessionPrefs)
        // An unset country falls back to "SWE" and an unset language to "en-US".
        val countryCode = sessionPrefs.selectedCountryCode ?: "SWE"
        val languageCode = sessionPrefs.selectedLanguageCode ?: "en-US"
        collector.emit(api.getContentWithBanners(placement, countryCode, languageCode, 1))
    }
}
