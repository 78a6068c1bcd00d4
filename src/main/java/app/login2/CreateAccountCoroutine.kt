/*
 * Builds a sign-up request and collects CreateAccountFlow on the view model's repository. Each
 * emitted result passes through EventDispatcher to LoginResultHandler kind 1.
 */
package app.login2

import app.data.flow.CreateAccountFlow
import app.data.flow.EventDispatcher
import app.util.FlowUtils
import com.lanvifen.androidapp.data.model.request.CreateAccountRequest
import kotlinx.coroutines.flow.flow

suspend fun createAccountCoroutine(
    isFacebook: Boolean,
    facebookToken: String,
    email: String,
    password: String,
    newsletter: Boolean,
    terms: Boolean,
    viewModel: LoginViewModel
) {
    val request: CreateAccountRequest
    if (isFacebook) {
        // A Facebook sign-up sends only the provider and token. The email and password still reach
        // the handler for the follow-up login.
        request = CreateAccountRequest(null, null, null, null, null, "facebook", facebookToken)
    } else {
        request = CreateAccountRequest(email, password, newsletter, terms, null, null, null)
    }
    FlowUtils.collectWith(EventDispatcher(1, LoginResultHandler(1, viewModel, email, isFacebook, password, facebookToken)) as (Any?) -> Any?, FlowUtils.prepare(CreateAccountFlow(viewModel.authRepository, request)))
}
