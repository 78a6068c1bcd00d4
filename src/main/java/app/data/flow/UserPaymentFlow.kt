/*
 * Sends a password change for the stored customer in a cold flow, and emits Unit once the call
 * returns without throwing.
 */
package app.data.flow

import com.lanvifen.androidapp.data.model.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.data.repository.AuthRepository

fun UserPaymentFlow(repository: AuthRepository, args: User): Flow<Unit?> {
    return flow {
        // Without a customer id, the flow completes empty and no request is made.
        val customerId = repository.prefs.customerId ?: return@flow
        val selectedCountry = repository.prefs.selectedCountryCode ?: "SWE"
        val selectedLanguage = repository.prefs.selectedLanguageCode ?: "en-US"

        repository.api.changePassword(customerId, selectedCountry, selectedLanguage, args)
        emit(Unit)
    }
}
