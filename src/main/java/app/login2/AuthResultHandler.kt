/*
 * Handles the two follow-up reads of a login. The user-info response stores the customer and
 * tracking ids and queues the next step. The current-user response feeds the analytics profile and
 * reports the login as done. sessionCheckCoroutine builds this handler with kind 0 and
 * userInfoCoroutine with kind 1, so the kind decides which response is expected and how
 * SuccessState.data is cast.
 */
package app.login2

import app.ui.base.BaseViewModel
import app.auth.state.AuthResult
import app.auth.state.EmptyState
import app.auth.state.ErrorState
import app.auth.state.LoadingState
import app.auth.state.SuccessState
import timber.log.Timber
import com.lanvifen.androidapp.data.model.User
import com.lanvifen.androidapp.data.model.UserInfo

/**
 * Routes an AuthResult by kind: 0 handles the current-user response, any other value the user-info
 * response. In both branches, Loading, Empty and Error only call Timber.d(null as String?).
 */
class AuthResultHandler(
    private val viewModel: LoginViewModel,
    private val kind: Int
) : (AuthResult) -> Unit {
    override fun invoke(result: AuthResult) {
        when (kind) {
            0 -> {
                // Current user
                when (result) {
                    is LoadingState -> {
                        Timber.d(null as String?)
                    }
                    is SuccessState -> {
                        // Only a successful current-user read sets loginResult to true. Kind 0
                        // Error and Empty post nothing to loginResult or errorMessage, so the
                        // screen hears of neither.
                        viewModel.analyticsHelper.updateUserProfile(result.data as User)
                        viewModel.loginResult.setValue(true)
                    }
                    is ErrorState -> {
                        result.response.error
                        Timber.d(null as String?)
                    }
                    is EmptyState -> {
                        Timber.d(null as String?)
                    }
                }
            }
            else -> {
                // User info
                when (result) {
                    is LoadingState -> {
                        Timber.d(null as String?)
                    }
                    is SuccessState -> {
                        val data = result.data as UserInfo
                        viewModel.sharedHelper.customerId = data.customer_id
                        val trackingId = data.tracking_id
                        viewModel.sharedHelper.trackingId = trackingId
                        // Both ids are written to sharedHelper before ScopeLaunchTask mode 1 is
                        // queued, so they are already stored when that task starts.
                        BaseViewModel.enqueueActions(listOf(ScopeLaunchTask(viewModel, 1)))
                    }
                    is ErrorState -> {
                        result.response.error
                        Timber.d(null as String?)
                    }
                    is EmptyState -> {
                        Timber.d(null as String?)
                    }
                }
            }
        }
    }
}
