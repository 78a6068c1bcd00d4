/*
 * Fetches the size guide for the session's country and language, emitting it once per collection.
 */
package app.data.flow

import app.analytics.SessionPrefs
import api.ApiService
import com.lanvifen.androidapp.data.model.SizeGuideJsonString
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.backend.AppHelper

fun AppHelper.sizeGuideFlow(): Flow<SizeGuideJsonString> = flow {
    // The casts throw on collection unless first is an ApiService and second a SessionPrefs; null
    // codes become "SWE" and "en-US".
    emit(
        (first as ApiService).getSizeGuide(
            (second as SessionPrefs).selectedCountryCode ?: "SWE",
            (second as SessionPrefs).selectedLanguageCode ?: "en-US"
        )
    )
}
