/*
 * Emits the UserInfo returned by one API call, made afresh each time the flow is collected.
 */
package app.data.flow

import com.lanvifen.androidapp.data.model.UserInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.data.repository.AuthRepository

class UserInfoFlow(
    private val holder: AuthRepository
) {

    fun build(): Flow<UserInfo> = flow {
        emit(holder.api.getUserInfo())
    }
}
