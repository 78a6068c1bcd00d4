package app.data.flow

import network.ApiResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import repository.AuthRepository

fun AuthRepository.productLookupFlow(): Flow<ApiResponse> = flow {
    // Without a stored customer id the flow completes without emitting anything.
    val id = prefs.customerId ?: return@flow
    emit(api.deleteCustomer(id, prefs.selectedCountryCode ?: "SWE", prefs.selectedLanguageCode ?: "en-US"))
}
