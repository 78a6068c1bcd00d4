/*
 * Starts input validation for one of the two login info forms: kind 0 checks the email pair and
 * any other kind checks the three password fields. The check runs as a coroutine in
 * viewModelScope, so it is not tied to the fragment's view and is cancelled only when the view
 * model is cleared.
 */
package app.account.login

import androidx.lifecycle.viewModelScope
import app.databinding.FormBaseBinding
import com.lanvifen.androidapp.ui.account.accountDetail.edit.editLoginInfo.EditLoginInfoFragment
import kotlinx.coroutines.launch

class LoginInfoSubmitAction(
    private val fragment: EditLoginInfoFragment,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> run {
                val viewModel = fragment.viewModel as SignUpViewModel
                // Passes true in both flag positions, where LoginInfoTextChangeListener passes
                // false for the same email validation; a null binding passes null inputs.
                viewModel.viewModelScope.launch(
                    block = EmailInputsValidation(
                        viewModel,
                        (fragment.binding as FormBaseBinding?)?.passwordInput,
                        true,
                        (fragment.binding as FormBaseBinding?)?.nameInput,
                        true,
                        null
                    )
                )
                return@run
            }

            else -> run {
                val viewModel = fragment.viewModel as SignUpViewModel
                viewModel.viewModelScope.launch(
                    block = PasswordInputsValidation(
                        (fragment.binding as FormBaseBinding?)?.emailInput,
                        true,
                        viewModel,
                        (fragment.binding as FormBaseBinding?)?.phoneInput,
                        (fragment.binding as FormBaseBinding?)?.confirmInput,
                        true,
                        null
                    )
                )
                return@run
            }
        }
    }
}
