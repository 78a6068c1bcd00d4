package app.data.flow

import network.ApiResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import repository.AuthRepository

fun AuthRepository.itemFlow(): Flow<ApiResponse> = flow {
    // Completes without emitting when no customer id is stored.
    val id = prefs.customerId ?: return@flow
    emit(api.deleteCustomerOrders(id))
}
