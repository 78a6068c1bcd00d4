/*
 * Requests an access token, passing every TokenRequest field straight through to the API, and
 * emits the Token; the callback receives LoadingState once per collection, inside the collecting
 * coroutine.
 */
package app.data.flow

import com.lanvifen.androidapp.data.model.Token
import com.lanvifen.androidapp.data.model.request.TokenRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.auth.state.LoadingState
import app.data.repository.AuthRepository

class TokenFlow(
    private val callback: (LoadingState) -> Unit,
    private val holder: AuthRepository,
    private val request: TokenRequest
) {
    fun build(): Flow<Token> = flow {
        // Invoked before the network call; this flow never calls back again on success or failure,
        // so ending the loading state is left to the collector.
        callback(LoadingState)
        emit(holder.api.requestAccessToken(
            grant_type = request.grant_type,
            username = request.username,
            password = request.password,
            client_id = request.client_id,
            client_secret = request.client_secret,
            site_id = request.site_id,
            provider = request.provider,
            identity_token = request.identityToken,
            guest_token = request.guestToken,
            migrate_anonymous_user = request.migrateAnonymousUser,
            country_code = request.countryCode,
            refresh_token = request.refresh_token
        ))
    }
}
