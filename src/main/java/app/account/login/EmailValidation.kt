/*
 * Checks the email and confirmation inputs of the sign-up form and posts an error for a failed
 * field only when showErrors is set. It always publishes the step result as the pair (0, isValid)
 * on the view model. When the step is valid and submitOnValid is set, it wraps the email text in a
 * User and queues a UserActionRunner for it through BaseViewModel.enqueueActions.
 */
package app.account.login

import app.ui.base.BaseViewModel
import com.lanvifen.androidapp.data.model.User
import com.lanvifen.androidapp.utils.widget.TextInputWithSimpleError
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Validates the email step and submits it when valid and [submitOnValid] is set. */
class EmailValidation(
    val viewModel: SignUpViewModel,
    val emailInput: TextInputWithSimpleError?,
    val showErrors: Boolean,
    val confirmEmailInput: TextInputWithSimpleError?,
    val submitOnValid: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Both errors are cleared first so that a message from an earlier run does not stay
        // visible once the input is fixed.
        viewModel.emailError.setValue("")
        viewModel.confirmEmailError.setValue("")
        // A missing email input counts as not blank, so with no input the blank and format checks
        // are skipped and only the confirmation check decides.
        val isEmailBlank = emailInput?.isInputBlank() ?: false
        val localizationUtil = viewModel.localizationUtil
        var isValid = false
        if (isEmailBlank) {
            if (showErrors) {
                viewModel.emailError.setValue(localizationUtil.getTranslation("/Errors/FillOutYourEmail"))
            }
        } else if (emailInput != null && !emailInput.isInputValid()) {
            if (showErrors) {
                viewModel.emailError.setValue(localizationUtil.getTranslation("/Errors/InvalidEmail"))
            }
        } else {
            // Valid only when the confirmation is filled in, well formed and has the same text as
            // the email; a missing confirmation input passes the first two checks.
            if ((confirmEmailInput == null || !confirmEmailInput.isInputBlank()) &&
                (confirmEmailInput == null || confirmEmailInput.isInputValid()) &&
                confirmEmailInput?.getInput()?.text.toString() == emailInput?.getInput()?.text.toString()
            ) {
                isValid = true
            } else if (showErrors) {
                viewModel.confirmEmailError.setValue(localizationUtil.getTranslation("/Errors/EmailsMismatch"))
            }
        }
        viewModel.validationResult.setValue(Pair(0, isValid))
        if (isValid && submitOnValid) {
            val email = emailInput?.getInput()?.text.toString()
            val user = User(email = email)
            BaseViewModel.enqueueActions(listOf(UserActionRunner(viewModel, user, 0)))
        }
    }

    /** The form launches it as a coroutine block, with the continuation slot of that form. */
    constructor(
        viewModel: SignUpViewModel, emailInput: TextInputWithSimpleError?, showErrors: Boolean,
        confirmEmailInput: TextInputWithSimpleError?, submitOnValid: Boolean, continuation: Continuation<*>?
    ) : this(viewModel, emailInput, showErrors, confirmEmailInput, submitOnValid)
}
