/*
 * On each collection, sends the chosen shipping method for the session's country and language,
 * with "SWE" and "en-US" as defaults, and emits the response.
 */
package app.data.flow

import app.data.repository.CheckoutRepository
import com.lanvifen.androidapp.data.model.request.UpdateShippingMethodRequest

fun updateShippingMethodFlow(
    repo: CheckoutRepository,
    request: UpdateShippingMethodRequest
) = kotlinx.coroutines.flow.flow {
    val cc = repo.sessionPrefs.selectedCountryCode ?: "SWE"
    val lc = repo.sessionPrefs.selectedLanguageCode ?: "en-US"
    emit(repo.api.updateShippingMethod(cc, lc, request))
}
