package app.actions

import app.login.ResetPasswordViewModel
import app.login.SendResetPasswordRequest
import app.ui.base.BaseViewModel
import kotlinx.coroutines.launch

/** A view-model action run from the shared queue; kind 12 sends the password reset for the e-mail in value. */
class QueuedAction(val kind: Int, val viewModel: BaseViewModel, val value: Any?) : () -> Unit {
    override fun invoke() {
        viewModel.launch(block = SendResetPasswordRequest(value as String, viewModel as ResetPasswordViewModel))
    }
}
