package app.login.signup

import app.auth.state.AuthResult
import app.auth.state.EmptyState
import app.auth.state.ErrorState
import app.auth.state.LoadingState
import app.auth.state.SuccessState
import app.dispatch.LambdaAction
import app.log.Tracker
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

    /**
     * Every state is logged, but only error and success change anything else.
     */
    override fun invoke(p0: AuthResult) {
        when (p0) {
            LoadingState -> { Tracker.log() }
            is ErrorState -> {
                p0.error.getError()
                Tracker.log()
                // An error publishes false to loadingState.
                viewModel.loadingState.publish(false)
            }
            EmptyState -> { Tracker.log() }
            is SuccessState -> {
                val token = p0.token as Token
                token.access_token
                Tracker.log()

                // Session fields are written before analytics run and before the final action is
                // enqueued.
                viewModel.sharedHelper.apply {
                    setLoggedIn(loggedIn = true)
                    setAccessToken(accessToken = token.access_token)
                    setRefreshToken(refreshToken = token.refresh_token)
                    setTokenType(tokenType = token.token_type)
                    clearFirstOpen()
                    // The stored email is source, not the view model's email value used for the
                    // analytics label.
                    setUserEmail(userEmail = source)
                    setFacebookLoginStatus(isFacebook = isFacebook)
                }
                viewModel.analyticsHelper.apply {
                    // trackAnalytics gates only the login event. The step and status property are
                    // always set.
                    if (trackAnalytics) {
                        // The label is the lowercased view model email, or null when that value is
                        // null.
                        trackLogin(method = if (isFacebook) "Facebook" else "E-mail", label = (viewModel.email.value as String?)?.lowercase())
                    }
                    trackLoginStepSelected(step = "0")
                    setLoginStatusProperty(status = "1")
                }
                viewModel.sharedHelper.setLoginStatus(status = "1")
                BaseViewModel.enqueue(listOf(LambdaAction(viewModel, 10)))
            }
        }
    }
}
