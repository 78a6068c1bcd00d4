/*
 * Sends the API's delete-customer request for the stored customer id, with the session's country
 * and language.
 */
package app.data.flow

import retrofit2.Response
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.data.repository.AuthRepository

fun AuthRepository.productLookupFlow(): Flow<Response<*>> = flow {
    // No stored id ends the flow with no emission and no request.
    val id = prefs.customerId ?: return@flow
    emit(api.deleteCustomer(id, prefs.selectedCountryCode ?: "SWE", prefs.selectedLanguageCode ?: "en-US"))
}
