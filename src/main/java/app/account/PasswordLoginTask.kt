package app.account

import app.auth.model.AuthScreen
import com.lanvifen.androidapp.data.model.request.TokenRequest

/**
 * Requests an anonymous token and hands the result to [ResultHandler] kind 1.
 */
suspend fun PasswordLoginTask(viewModel: AccountViewModel) {
    val screen = AuthScreen.PASSWORD
    // This is an anonymous grant with null username and password. The result goes to handler kind
    // 1, which stores the returned tokens.
    val req = TokenRequest("anonymous", null, null, "YOUR_CLIENT_ID", "YOUR_CLIENT_SECRET", "YOUR_API_KEY")
    val result = ResultHandler(viewModel, 1)
    viewModel.authRepository.requestToken(req, result)
}
