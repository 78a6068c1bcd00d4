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
    val deviceId = viewModel.sharedHelper.accessToken
    val shopCode = viewModel.sharedHelper.selectedCountryCode


    // Facebook login sends an "external" grant carrying the Facebook token. Otherwise a "password"
    // grant carries email and password. Both send the same device id and shop code.
    val loginRequest = if (isFacebook) {
        TokenRequest(
            "external",
            clientId = "YOUR_CLIENT_ID",
            clientSecret = "YOUR_CLIENT_SECRET",
            appId = "YOUR_APP_ID",
            tokenProvider = "facebook",
            externalToken = accessToken,
            deviceId = deviceId,
            isRememberMe = "true",
            shopCode = shopCode
        )
    } else {
        TokenRequest(
            "password",
            userName = email,
            password = password,
            clientId = "YOUR_CLIENT_ID",
            clientSecret = "YOUR_CLIENT_SECRET",
            appId = "YOUR_APP_ID",
            deviceId = deviceId,
            isRememberMe = "true",
            shopCode = shopCode
        )
    }

    // The handler gets rememberMe, isFacebook and email so it can act on the token result. None of
    // them change the request.
    viewModel.authRepository.login(
        loginRequest,
        TokenResultHandler(viewModel, rememberMe, isFacebook, email)
    )
}
