/*
 * Records the login-info edit in analytics, builds a result flow from SaveUserFlow over the auth
 * repository and the user, and collects it into a kind 0 SignUpStateHandler, which takes the
 * email-step branch.
 */
package app.account.login

import app.util.FlowUtils
import app.data.flow.EventDispatcher
import app.data.flow.SaveUserFlow
import com.lanvifen.androidapp.data.model.User
import kotlinx.coroutines.flow.flow

/** Sends the email step to the auth repository and handles the results. */
class SubmitRegistration(
    val viewModel: SignUpViewModel,
    val user: User
) {
    suspend operator fun invoke() {
        viewModel.analyticsHelper.trackLoginInfoEdit()
        val handler = SignUpStateHandler(viewModel, 0)
        val authRepository = viewModel.authRepository
        val results = FlowUtils.prepare(SaveUserFlow(authRepository, user).build())
        FlowUtils.collectWith(EventDispatcher(0, handler) as (Any?) -> Any?, results)
    }
}
