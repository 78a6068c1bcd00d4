/*
 * Requests an anonymous token with a fixed client id, secret and site id, and passes the result to
 * a mode-1 handler, which stores the tokens and then fetches user info.
 */
package ui.account.deletion

import app.auth.model.AuthScreen
import com.lanvifen.androidapp.data.model.request.TokenRequest

class RequestTokenCoroutine(
    private val viewModel: DeleteAccountViewModel,
) {
    suspend fun run() {
        val authScreen = AuthScreen.PASSWORD

        val tokenRequest =
            TokenRequest(
                grant_type = "anonymous",
                client_id = "CLIENT_ID_PLACEHOLDER",
                client_secret = "CLIENT_SECRET_PLACEHOLDER",
                site_id = "APP_ID_PLACEHOLDER",
            )

        viewModel.authRepository.requestToken(
            tokenRequest,
            DeleteAccountEventHandler(viewModel, 1),
        )
    }
}
