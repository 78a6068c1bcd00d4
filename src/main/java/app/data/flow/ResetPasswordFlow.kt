/*
 * Sends the reset-password request body unchanged to the API and emits the single ResetPassword
 * response; the call runs anew on each collection.
 */
package app.data.flow

import com.lanvifen.androidapp.data.model.ResetPassword
import com.lanvifen.androidapp.data.model.request.ResetPasswordRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.data.repository.AuthRepository

class ResetPasswordFlow(
    private val holder: AuthRepository,
    private val request: ResetPasswordRequest
) {

    fun build(): Flow<ResetPassword> = flow {
        emit(holder.api.resetPassword(request))
    }
}
