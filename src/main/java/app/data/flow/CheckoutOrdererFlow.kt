/*
 * Sends the orderer details in request to the checkout API on each collection, emitting one
 * response.
 */
package app.data.flow

import app.data.repository.CheckoutRepository
import com.lanvifen.androidapp.data.model.request.CheckoutOrdererRequest

fun checkoutOrdererFlow(repo: CheckoutRepository, request: CheckoutOrdererRequest) = kotlinx.coroutines.flow.flow {
    // Codes default to "SWE" and "en-US" when the session has none.
    val cc = repo.sessionPrefs.selectedCountryCode ?: "SWE"
    val lc = repo.sessionPrefs.selectedLanguageCode ?: "en-US"
    emit(repo.api.updateCheckoutOrderer(cc, lc, request))
}
