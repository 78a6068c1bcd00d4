/*
 * Creates a customer account from the given request and emits the resulting User once per collect,
 * using the repository's services and country preference.
 */
package app.data.flow

import app.data.repository.AuthRepository
import com.lanvifen.androidapp.data.model.User
import com.lanvifen.androidapp.data.model.request.CreateAccountRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CreateAccountFlow(private val services: AuthRepository, private val createRequest: CreateAccountRequest) : Flow<User> {
    override suspend fun collect(collector: FlowCollector<User>) {
        val api = services.services
        // Only the country is sent, and it defaults to "SWE" when none is selected. No language is
        // passed.
        val countryCode = services.prefs.selectedCountryCode ?: "SWE"
        collector.emit(api.createCustomer(countryCode, createRequest))
    }
}
