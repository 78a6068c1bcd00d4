/*
 * Builds the account-creation request for either a Facebook token or an email and password. It
 * then collects the resulting flow so that AuthResultHandler receives each state.
 */
package app.login.signup

import app.data.flow.CreateAccountFlow
import app.data.flow.EventDispatcher
import app.util.FlowUtils
import com.lanvifen.androidapp.data.model.request.CreateAccountRequest
import kotlinx.coroutines.flow.flow

/**
 * Create Account Operation
 * @param viewModel
 * @param facebookToken
 * @param email
 * @param password
 * @param acceptsEmail
 */
suspend fun createAccountCoroutine(
    isFacebook: Boolean,
    facebookToken: String,
    email: String,
    password: String,
    acceptsEmail: Boolean,
    rememberMe: Boolean,
    viewModel: AuthViewModel,
) {
    // Facebook requests carry only the provider token. The email branch maps acceptsEmail to toc
    // and rememberMe to privacyPolicy.
    val createAccountRequest = if (isFacebook) {
        CreateAccountRequest(
            externalProvider = "facebook",
            externalToken = facebookToken
        )
    } else {
        CreateAccountRequest(
            email = email,
            password = password,
            toc = acceptsEmail,
            privacyPolicy = rememberMe
        )
    }

    val accountFlow = FlowUtils.prepare(
        CreateAccountFlow(viewModel.authRepository, createAccountRequest)
    )
    // The handler's fifth argument is its rememberMe slot, which receives isFacebook here, so
    // Facebook sign-ups take the handler's JSON error-code path.
    FlowUtils.collectWith(EventDispatcher(
            1,
            AuthResultHandler(
                viewModel,
                email,
                password,
                facebookToken,
                isFacebook,
                acceptsEmail,
            )
        ) as (Any?) -> Any?,
        accountFlow
    )
}
