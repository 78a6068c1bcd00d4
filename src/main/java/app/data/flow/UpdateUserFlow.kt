/*
 * Sends an update of the stored customer with the given User and emits the returned User; with no
 * stored customer id it completes without emitting.
 */
package app.data.flow

import com.lanvifen.androidapp.data.model.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.data.repository.AuthRepository

class UpdateUserFlow(
    private val holder: AuthRepository,
    private val user: User
) {

    fun build(): Flow<User> = flow {
        val customerId = holder.prefs.customerId ?: return@flow
        emit(holder.api.updateCustomer(customerId, user))
    }
}
