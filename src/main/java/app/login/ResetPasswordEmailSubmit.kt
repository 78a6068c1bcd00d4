/*
 * Validates the reset-password email field and either shows a localized error or shows progress
 * and queues action 12 with the trimmed email on the binding's view model. Blank input is checked
 * before validity, so an empty field gets the fill-out message rather than the invalid-email one.
 */
package app.login

import app.actions.QueuedAction
import app.databinding.TextFieldBinding
import app.ui.base.BaseViewModel
import com.lanvifen.androidapp.ui.login.resetPassword.ResetPasswordFragment
import kotlinx.coroutines.CoroutineScope

/**
 * Submits Reset Password email address for processing.
 */
class ResetPasswordEmailSubmit(private val fragment: ResetPasswordFragment) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // With a null binding both checks compare null to a Boolean and fail, so control reaches
        // the else branch, where every safe call does nothing.
        val binding = this.fragment.binding as TextFieldBinding?
        when {
            binding?.passwordInput?.isInputBlank() == true -> {
                binding.passwordInput?.showError((fragment.viewModel as ResetPasswordViewModel).localizationUtil.getTranslation("/Errors/FillOutYourEmail"))
            }
            binding?.passwordInput?.isInputValid() == false -> {
                binding.passwordInput?.showError((fragment.viewModel as ResetPasswordViewModel).localizationUtil.getTranslation("/Errors/InvalidEmail"))
            }
            else -> {
                binding?.progressBar?.show()
                binding?.viewModel?.let {
                    // trim strips surrounding whitespace before the value is queued.
                    val email = binding.passwordInput?.getInput()?.text.toString().trim()
                    BaseViewModel.enqueueActions(listOf(QueuedAction(12, it, email)))
                }
            }
        }
    }
}
