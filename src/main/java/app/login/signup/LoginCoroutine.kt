/*
 * Builds a token request for a Facebook or password login. It passes the request to the repository
 * together with a TokenResultHandler, which receives the outcome.
 */
package app.login.signup

import app.auth.model.AuthScreen
import com.lanvifen.androidapp.data.model.request.TokenRequest

/**
 * Login Operation
 */
suspend fun loginCoroutine(
    isFacebook: Boolean,
    viewModel: AuthViewModel,
    accessToken: String,
    email: String,
    password: String,
    rememberMe: Boolean
) {
    val authScreen = AuthScreen.PASSWORD
    // Both grant types send the stored access token as the guest token, with migrateAnonymousUser
    // set, along with the selected country code.
    val deviceId = viewModel.sharedHelper.accessToken
    val shopCode = viewModel.sharedHelper.selectedCountryCode


    // The grant type is "external", with the Facebook access token as the identity token, or
    // "password", with the email as the username.
    val loginRequest = if (isFacebook) {
        TokenRequest(
            "external",
            client_id = "YOUR_CLIENT_ID",
            client_secret = "YOUR_CLIENT_SECRET",
            site_id = "YOUR_APP_ID",
            provider = "facebook",
            identityToken = accessToken,
            guestToken = deviceId,
            migrateAnonymousUser = "true",
            countryCode = shopCode
        )
    } else {
        TokenRequest(
            "password",
            username = email,
            password = password,
            client_id = "YOUR_CLIENT_ID",
            client_secret = "YOUR_CLIENT_SECRET",
            site_id = "YOUR_APP_ID",
            guestToken = deviceId,
            migrateAnonymousUser = "true",
            countryCode = shopCode
        )
    }

    viewModel.authRepository.requestToken(
        loginRequest,
        TokenResultHandler(viewModel, rememberMe, isFacebook, email)
    )
}
