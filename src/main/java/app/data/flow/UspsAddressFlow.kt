/*
 * Requests the Usps data for a zip through getProductUsps, using the session's country and
 * language.
 */
package app.data.flow

import app.analytics.SessionPrefs
import api.ApiService
import com.lanvifen.androidapp.data.model.Usps
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.backend.AppHelper

fun AppHelper.uspsAddressFlow(zip: String): Flow<Usps> = flow {
    // Null codes default to "SWE" and "en-US"; the casts throw on collection if the helper holds
    // other types.
    emit(
        (first as ApiService).getProductUsps(
            zip,
            (second as SessionPrefs).selectedCountryCode ?: "SWE",
            (second as SessionPrefs).selectedLanguageCode ?: "en-US"
        )
    )
}
