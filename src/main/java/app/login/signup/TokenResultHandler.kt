/*
 * Reacts to each AuthResult state of a login request.
 */
package app.login.signup

import app.auth.state.AuthResult
import app.auth.state.EmptyState
import app.auth.state.ErrorState
import app.auth.state.LoadingState
import app.auth.state.SuccessState
import app.dispatch.LambdaAction
import timber.log.Timber
import app.ui.base.BaseViewModel
import com.lanvifen.androidapp.data.model.Token

/**
 * Handles the token result: on success stores the session and reports the login.
 */
class TokenResultHandler(
    val viewModel: AuthViewModel,
    val trackAnalytics: Boolean,
    val isFacebook: Boolean,
    val source: String
) : ((AuthResult) -> Unit) {

    override fun invoke(p0: AuthResult) {
        when (p0) {
            // The loading and empty states only log.
            LoadingState -> { Timber.d(null as String?) }
            is ErrorState -> {
                p0.error.error
                Timber.d(null as String?)
                // Clears the loading flag with postValue.
                viewModel.loadingState.postValue(false)
            }
            EmptyState -> { Timber.d(null as String?) }
            is SuccessState -> {
                // Throws if a success result carries anything other than a Token.
                val token = p0.data as Token
                token.access_token
                Timber.d(null as String?)

                // Saves the session and marks the app as opened, storing source as the user's
                // email along with the Facebook flag.
                viewModel.sharedHelper.apply {
                    isLoggedIn = true
                    accessToken = token.access_token
                    setRefreshToken(token.refresh_token)
                    setTokenType(token.token_type)
                    clearFirstOpen()
                    setUserEmail(source)
                    setFacebookLoginStatus(isFacebook)
                }
                viewModel.analyticsHelper.apply {
                    if (trackAnalytics) {
                        // Labels the login "Facebook" or "E-mail" and sends the view model's email
                        // in lowercase, or null if it has none.
                        trackLogin(if (isFacebook) "Facebook" else "E-mail", viewModel.email.get()?.lowercase())
                    }
                    // The step and status calls run even when trackAnalytics is false.
                    trackLoginStepSelected("0")
                    setLoginStatusProperty(status = "1")
                }
                viewModel.sharedHelper.loginStatus = "1"
                // Queued last, after every session field above has been written.
                BaseViewModel.enqueueActions(listOf({ LambdaAction(viewModel, 10).invoke() }))
            }
        }
    }
}
