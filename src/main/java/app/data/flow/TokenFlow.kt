package app.data.flow

import com.lanvifen.androidapp.data.model.Token
import com.lanvifen.androidapp.data.model.request.TokenRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import network.LoadingState
import repository.AuthRepository

class TokenFlow(
    private val callback: (LoadingState) -> Unit,
    private val holder: AuthRepository,
    private val request: TokenRequest
) {
    /**
     * Cold flow: nothing is reported or requested until collected, and each collect repeats both
     * steps.
     */
    fun build(): Flow<Token> = flow {
        // Signals loading before the request starts; no completion or error state is sent from
        // here.
        callback(LoadingState)
        emit(holder.api.requestAccessToken(
            grantType = request.grant_type,
            username = request.username,
            password = request.password,
            clientId = request.client_id,
            clientSecret = request.client_secret,
            siteId = request.site_id,
            provider = request.provider,
            identityToken = request.identityToken,
            guestToken = request.guestToken,
            migrateAnonymousUser = request.migrateAnonymousUser,
            countryCode = request.countryCode,
            refreshToken = request.refresh_token
        ))
    }
}
