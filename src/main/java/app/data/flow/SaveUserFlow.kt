/*
 * Patches the stored customer with the given User and emits the User the API returns.
 */
package app.data.flow

import com.lanvifen.androidapp.data.model.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.data.repository.AuthRepository

class SaveUserFlow(
    private val holder: AuthRepository,
    private val user: User
) {

    fun build(): Flow<User> = flow {
        // With no stored customer id the flow completes empty.
        val customerId = holder.prefs.customerId ?: return@flow
        emit(holder.api.patchCustomer(customerId, user))
    }
}
