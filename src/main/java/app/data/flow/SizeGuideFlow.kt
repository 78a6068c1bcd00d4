package app.data.flow

import com.lanvifen.androidapp.data.model.SizeGuideJsonString
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.backend.AppHelper

/**
 * Falls back to country SWE and language en-US when none is selected.
 */
fun AppHelper.sizeGuideFlow(): Flow<SizeGuideJsonString> = flow {
    emit(
        first.getSizeGuide(
            second.selectedCountryCode ?: "SWE",
            second.selectedLanguageCode ?: "en-US"
        )
    )
}
