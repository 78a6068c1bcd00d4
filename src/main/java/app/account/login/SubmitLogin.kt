/*
 * Records the login-info edit in analytics, builds a result flow from UserPaymentFlow over the
 * auth repository and the user, and collects it into a kind 2 SignUpStateHandler, which takes the
 * password-step branch.
 */
package app.account.login

import app.util.FlowUtils
import app.data.flow.UserPaymentFlow
import app.search.brands.LambdaDispatcher
import com.lanvifen.androidapp.data.model.User
import kotlinx.coroutines.flow.flow

/** Sends the password step to the auth repository and handles the results. */
class SubmitLogin(val viewModel: SignUpViewModel, val user: User) {

    suspend operator fun invoke() {
        viewModel.analyticsHelper.trackLoginInfoEdit()
        val handler = SignUpStateHandler(viewModel, 2)
        val authRepository = viewModel.authRepository
        val results = FlowUtils.prepare(UserPaymentFlow(authRepository, user))
        FlowUtils.collectWith(LambdaDispatcher(handler, 3) as (Any?) -> Any?, results)
    }
}
