/*
 * Sends the API's delete-customer-orders request for the stored customer id.
 */
package app.data.flow

import retrofit2.Response
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.data.repository.AuthRepository

fun AuthRepository.itemFlow(): Flow<Response<*>> = flow {
    // With no stored id the flow completes without emitting or calling the API.
    val id = prefs.customerId ?: return@flow
    emit(api.deleteCustomerOrders(id))
}
