/*
 * Builds a reset request for the email, passes the repository's reset flow through
 * FlowUtils.prepare and collects it with a dispatcher wrapped around a result observer bound to
 * the view model. The observer and the dispatcher are both created with code 7.
 */
package app.login

import app.search.brands.LambdaDispatcher
import app.data.flow.ResetPasswordFlow
import app.data.flow.ResultObserver
import app.util.FlowUtils
import com.lanvifen.androidapp.data.model.request.ResetPasswordRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flow

/**
 * Sends a password reset request for the given email address.
 */
class SendResetPasswordRequest(
    private val email: String,
    private val viewModel: ResetPasswordViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val request = ResetPasswordRequest(email = this.email)
        val authRepository = viewModel.authRepository
        val resultObserver = ResultObserver(viewModel, 7)
        val resetFlow = FlowUtils.prepare(ResetPasswordFlow(authRepository, request).build())
        // The cast lets the dispatcher be passed where a one-argument function is expected.
        FlowUtils.collectWith(LambdaDispatcher(resultObserver, 7) as (Any?) -> Any?, resetFlow)
    }
}
