package app.data.flow

import com.lanvifen.androidapp.data.model.Usps
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.backend.AppHelper

/**
 * zip passes through unchanged, and a missing country or language falls back to SWE and en-US.
 */
fun AppHelper.uspsAddressFlow(zip: String): Flow<Usps> = flow {
    emit(
        first.getProductUsps(
            zip,
            second.selectedCountryCode ?: "SWE",
            second.selectedLanguageCode ?: "en-US"
        )
    )
}
