/*
 * Checks the password inputs in a fixed order (current password, new password, then confirmation
 * match), stops at the first failure and posts that failure's error only when showErrors is set.
 * The step result is always published as (1, isValid). When the step is valid and submitOnValid is
 * set, the current and new passwords go into a User that is queued with a UserActionRunner.
 */
package app.account.login

import app.ui.base.BaseViewModel
import com.lanvifen.androidapp.data.model.User
import com.lanvifen.androidapp.utils.widget.TextInputWithSimpleError
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Validates the password step and submits it when valid and [submitOnValid] is set. */
class PasswordValidation(
    val passwordInput: TextInputWithSimpleError?,
    val showErrors: Boolean,
    val viewModel: SignUpViewModel,
    val newPasswordInput: TextInputWithSimpleError?,
    val confirmPasswordInput: TextInputWithSimpleError?,
    val submitOnValid: Boolean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        var isValid = false
        // A missing input counts as not blank, so a null passwordInput skips this check.
        val isPasswordBlank = passwordInput?.isInputBlank() ?: false
        if (isPasswordBlank) {
            if (showErrors) {
                viewModel.passwordRequiredError.setValue(
                    viewModel.localizationUtil.getTranslation("/Errors/FillOutYourPassword")
                )
            }
        } else if (newPasswordInput?.isInputBlank() ?: false) {
            if (showErrors) {
                viewModel.oldPasswordError.setValue(
                    viewModel.localizationUtil.getTranslation("/Errors/FillOutYourPassword")
                )
            }
        } else if (confirmPasswordInput?.getInput()?.text.toString() != newPasswordInput?.getInput()?.text.toString()) {
            if (showErrors) {
                viewModel.passwordMismatchError.setValue(
                    viewModel.localizationUtil.getTranslation("/Errors/PasswordsMismatch")
                )
            }
        } else {
            isValid = true
        }
        viewModel.validationResult.setValue(Pair(1, isValid))
        if (isValid && submitOnValid) {
            val password = passwordInput?.getInput()?.text.toString()
            // The new password is read from the confirmation input, which at this point holds the
            // same text as newPasswordInput.
            val newPassword = confirmPasswordInput?.getInput()?.text.toString()
            val user = User(password = password, newPassword = newPassword)
            BaseViewModel.enqueueActions(listOf(UserActionRunner(viewModel, user, 1)))
        }
    }

    /** The form launches it as a coroutine block, with the continuation slot of that form. */
    constructor(
        passwordInput: TextInputWithSimpleError?, showErrors: Boolean, viewModel: SignUpViewModel,
        newPasswordInput: TextInputWithSimpleError?, confirmPasswordInput: TextInputWithSimpleError?,
        submitOnValid: Boolean, continuation: Continuation<*>?
    ) : this(passwordInput, showErrors, viewModel, newPasswordInput, confirmPasswordInput, submitOnValid)
}
