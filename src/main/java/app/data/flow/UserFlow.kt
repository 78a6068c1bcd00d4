/*
 * Loads the stored customer's record from the API and emits it once.
 */
package app.data.flow

import com.lanvifen.androidapp.data.model.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.data.repository.AuthRepository

fun AuthRepository.userFlow(): Flow<User> = flow {
    // Without a stored customer id the flow completes empty.
    val id = prefs.customerId ?: return@flow
    emit(api.getCustomer(id))
}
