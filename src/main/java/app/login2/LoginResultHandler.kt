/*
 * Reacts to the token response of a login (kind 0) and the account-creation response (kind 1).
 * Each becomes stored session data, analytics events, and either the next queued task or a message
 * for the screen. loginRequestCoroutine creates kind 0 and createAccountCoroutine creates kind 1,
 * both with the email, password and Facebook token the request used. These credentials are carried
 * along so a failed Facebook login can retry as a sign-up and a finished sign-up can log in.
 * Loading and Empty states only log.
 */
package app.login2

import app.ui.base.BaseViewModel
import android.os.Bundle
import app.auth.state.AuthResult
import app.auth.state.EmptyState
import app.auth.state.ErrorState
import app.auth.state.LoadingState
import app.auth.state.SuccessState
import timber.log.Timber
import com.lanvifen.androidapp.data.model.Token
import com.lanvifen.androidapp.data.model.User
import org.json.JSONObject

class LoginResultHandler(
    private val kind: Int,
    private val viewModel: LoginViewModel,
    private val email: String,
    private val isFacebook: Boolean,
    private val password: String,
    private val facebookToken: String
) : (AuthResult) -> Unit {
    override fun invoke(result: AuthResult) {
        when (kind) {
            0 -> {
                // Token login
                when (result) {
                    is LoadingState -> {
                        Timber.d(null as String?)
                    }
                    is SuccessState -> {
                        val token = result.data as Token
                        val value = token.access_token
                        value
                        Timber.d(null as String?)
                        // Every session value is stored before ScopeLaunchTask mode 0 is queued at
                        // the end of this branch, so the new access and refresh tokens are already
                        // saved when that task begins.
                        viewModel.sharedHelper.isLoggedIn = true
                        viewModel.sharedHelper.accessToken = token.access_token
                        viewModel.sharedHelper.setRefreshToken(token.refresh_token)
                        viewModel.sharedHelper.setTokenType(token.token_type)
                        viewModel.sharedHelper.loginStatus = "1"
                        viewModel.sharedHelper.clearFirstOpen()
                        viewModel.sharedHelper.setUserEmail(email)
                        viewModel.sharedHelper.setFacebookLoginStatus(isFacebook)
                        viewModel.analyticsHelper.trackLoginStepSelected("0")
                        viewModel.analyticsHelper.setLoginStatusProperty("1")
                        val method = if (isFacebook) "Facebook" else "E-mail"
                        viewModel.analyticsHelper.trackLogin(method, viewModel.emailField.get()?.lowercase())
                        val params = HashMap<String, Any>()
                        params["email"] = email
                        viewModel.analyticsHelper.appsFlyer.logEvent(viewModel.analyticsHelper.app, "af_login", params)
                        BaseViewModel.enqueueActions(listOf(ScopeLaunchTask(viewModel, 0)))
                    }
                    is ErrorState -> {
                        val bundle = Bundle()
                        // login_failure is logged for every token error, Facebook or e-mail,
                        // before the branch below chooses between a retry and a message.
                        bundle.putAll(viewModel.analyticsHelper.createBaseBundle())
                        viewModel.analyticsHelper.firebaseAnalytics.logEvent("login_failure", bundle)
                        result.response.error
                        Timber.d(null as String?)
                        // A failed Facebook token request queues a DelegatedLaunchTask with the
                        // same token and credentials. A failed e-mail login posts the backend's
                        // message, which the sign-in screen shows in its status banner.
                        if (isFacebook) {
                            BaseViewModel.enqueueActions(listOf(DelegatedLaunchTask(viewModel, true, facebookToken, email, password, false, false, 0)))
                        } else {
                            viewModel.errorMessage.setValue(result.response.errorDetail)
                        }
                    }
                    is EmptyState -> {
                        Timber.d(null as String?)
                    }
                }
            }
            else -> {
                // Account creation
                when (result) {
                    is LoadingState -> {
                        Timber.d(null as String?)
                    }
                    is SuccessState -> {
                        val user = result.data as User
                        // The new user's id becomes the customer id right away, before any login
                        // has produced a token.
                        viewModel.sharedHelper.customerId = user.id
                        viewModel.sharedHelper.setUserEmail(email)
                        viewModel.sharedHelper.setFacebookLoginStatus(isFacebook)
                        // Queues the same AuthLaunchTask that LoginViewModel.login queues, with
                        // the sign-up's own credentials, so a new account goes straight into the
                        // token login above.
                        BaseViewModel.enqueueActions(listOf(AuthLaunchTask(viewModel, isFacebook, facebookToken, email, password)))
                        val method = if (isFacebook) "Facebook" else "E-mail"
                        viewModel.analyticsHelper.trackSignUp(method, viewModel.emailField.get()?.lowercase())
                    }
                    is ErrorState -> {
                        result.response.error
                        Timber.d(null as String?)
                        val errorBody = result.response.error
                        // With no error body, nothing reaches the screen. A body such as
                        // {"detail":"Email taken"} posts "Email taken" to errorMessage. If the
                        // body is not JSON, lacks detail or holds a non-string detail, then
                        // JSONObject, get or the cast throws, and loginResult gets false instead.
                        if (errorBody != null) {
                            try {
                                val detail = JSONObject(errorBody).get("detail") as String
                                viewModel.errorMessage.setValue(detail)
                            } catch (_: Exception) {
                                viewModel.loginResult.setValue(false)
                            }
                        }
                    }
                    is EmptyState -> {
                        Timber.d(null as String?)
                    }
                }
            }
        }
    }
}
