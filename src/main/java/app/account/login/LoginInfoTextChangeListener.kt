/*
 * Reacts to text changes in the login info inputs according to kind. Kinds 0 and 1 both run the
 * email pair validation, and kinds 2, 3 and any other value call the fragment's submitLoginInfo.
 * Each validating call launches a new coroutine in viewModelScope, so fast typing can start
 * several overlapping checks.
 */
package app.account.login

import android.text.Editable
import androidx.lifecycle.viewModelScope
import app.databinding.FormBaseBinding
import com.lanvifen.androidapp.ui.account.accountDetail.edit.editLoginInfo.EditLoginInfoFragment
import kotlinx.coroutines.launch

class LoginInfoTextChangeListener(
    private val fragment: EditLoginInfoFragment,
    private val kind: Int
) : (Editable?) -> Unit {
    override fun invoke(p1: Editable?) {
        when (kind) {
            0 -> run {
                val viewModel = fragment.viewModel as SignUpViewModel
                // Both flags are false here, while LoginInfoSubmitAction passes true for the same
                // inputs; a null binding passes null inputs to the check.
                viewModel.viewModelScope.launch(
                    block = EmailInputsValidation(
                        viewModel,
                        (fragment.binding as FormBaseBinding?)?.passwordInput,
                        false,
                        (fragment.binding as FormBaseBinding?)?.nameInput,
                        false,
                        null
                    )
                )
                return@run
            }

            1 -> run {
                val viewModel = fragment.viewModel as SignUpViewModel
                viewModel.viewModelScope.launch(
                    block = EmailInputsValidation(
                        viewModel,
                        (fragment.binding as FormBaseBinding?)?.passwordInput,
                        false,
                        (fragment.binding as FormBaseBinding?)?.nameInput,
                        false,
                        null
                    )
                )
                return@run
            }

            2 -> run {
                // Unlike kinds 0 and 1, this runs on the calling thread and starts no coroutine
                // here.
                fragment.submitLoginInfo()
                return@run
            }

            3 -> run {
                fragment.submitLoginInfo()
                return@run
            }

            else -> run {
                fragment.submitLoginInfo()
                return@run
            }
        }
    }
}
