/*
 * Builds the token request for an e-mail or Facebook login and hands it to
 * authRepository.requestToken, whose results go to LoginResultHandler kind 0.
 */
package app.login2

import com.lanvifen.androidapp.data.model.request.TokenRequest

suspend fun loginRequestCoroutine(
    isFacebook: Boolean,
    viewModel: LoginViewModel,
    facebookToken: String,
    email: String,
    password: String
) {
    val request: TokenRequest
    if (isFacebook) {
        val tokenType = viewModel.sharedHelper.accessToken
        val deviceInfo = viewModel.sharedHelper.selectedCountryCode
        // The "external" grant sends the Facebook token in place of email and password. Both
        // branches pass the stored accessToken and selectedCountryCode in the same slots.
        request = TokenRequest("external", null, null, "YOUR_CLIENT_ID", "YOUR_CLIENT_KEY", "YOUR_CLIENT_SECRET", "facebook", facebookToken, tokenType, "true", deviceInfo, null)
    } else {
        val tokenType = viewModel.sharedHelper.accessToken
        val deviceInfo = viewModel.sharedHelper.selectedCountryCode
        request = TokenRequest("password", email, password, "YOUR_CLIENT_ID", "YOUR_CLIENT_KEY", "YOUR_CLIENT_SECRET", null, null, tokenType, "true", deviceInfo, null)
    }
    viewModel.authRepository.requestToken(request, LoginResultHandler(0, viewModel, email, isFacebook, password, facebookToken))
}
