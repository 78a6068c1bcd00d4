/*
 * Fetches the promotion code for the session's country and language, emitting it once per
 * collection.
 */
package app.data.flow

import app.analytics.SessionPrefs
import api.ApiService
import com.lanvifen.androidapp.data.model.PromotionCode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.backend.AppHelper

fun AppHelper.promotionCodeFlow(): Flow<PromotionCode> = flow {
    // Collection fails on the casts unless first is an ApiService and second a SessionPrefs; null
    // codes become "SWE" and "en-US".
    emit(
        (first as ApiService).getPromotionCode(
            (second as SessionPrefs).selectedCountryCode ?: "SWE",
            (second as SessionPrefs).selectedLanguageCode ?: "en-US"
        )
    )
}
