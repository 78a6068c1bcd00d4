/*
 * Applies view model outputs to the login info form; kind chooses how the untyped argument is cast
 * and which views it touches. Kinds 0 and 7 clear the email pair and the password trio, kind 1
 * sets a button's state, and kinds 2 to 6 each show an error on one input. Kind 8 hands the
 * updated user back to the previous screen, and any other kind renders a Result in resultStatus.
 * The argument must match the kind's cast, or the cast throws before any view changes.
 */
package app.account.login

import com.lanvifen.androidapp.R
import android.view.View
import app.common.Result2 as Result
import app.databinding.FormBaseBinding
import androidx.navigation.fragment.findNavController
import com.lanvifen.androidapp.data.model.UpdatedUser
import com.lanvifen.androidapp.data.model.User
import com.lanvifen.androidapp.ui.account.accountDetail.edit.editLoginInfo.EditLoginInfoFragment
import app.support2.PaymentViewUtils.Companion.setButtonState

class LoginInfoUiUpdater(
    private val fragment: EditLoginInfoFragment,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> run {
                val it = p1 as Boolean
                // Only true clears the fields; false leaves the email inputs as they are.
                if (it) {
                    (fragment.binding as FormBaseBinding?)?.passwordInput?.let { it0 ->
                        it0.binding.inputField.setText("")
                        it0.binding.inputField.clearFocus()
                    }
                    (fragment.binding as FormBaseBinding?)?.nameInput?.let { it0 ->
                        it0.binding.inputField.setText("")
                        it0.binding.inputField.clearFocus()
                    }
                }
                return@run
            }

            1 -> run {
                val pair = p1 as Pair<Int, Boolean>
                // The first value picks the button, 0 for primary and 1 for secondary, and the
                // second is the enabled state. For example, Pair(1, false) calls
                // setButtonState(false, black_button_disabled) on secondaryButton, while a first
                // value of 2 touches nothing.
                if (pair.first == 0) (fragment.binding as FormBaseBinding?)?.primaryButton?.let {
                    it.setButtonState(pair.second,
                        R.color.black_button_disabled
                    )
                } else if (pair.first == 1) (fragment.binding as FormBaseBinding?)?.secondaryButton?.let {
                    it.setButtonState(pair.second,
                        R.color.black_button_disabled
                    )
                }
                return@run
            }

            2 -> run {
                val it = p1 as String
                (fragment.binding as FormBaseBinding?)?.passwordInput?.showError(it)
                return@run
            }

            3 -> run {
                val it = p1 as String
                (fragment.binding as FormBaseBinding?)?.nameInput?.showError(it)
                return@run
            }

            4 -> run {
                val it = p1 as String
                (fragment.binding as FormBaseBinding?)?.emailInput?.showError(it)
                return@run
            }

            5 -> run {
                val it = p1 as String
                (fragment.binding as FormBaseBinding?)?.phoneInput?.showError(it)
                return@run
            }

            6 -> run {
                val it = p1 as String
                (fragment.binding as FormBaseBinding?)?.confirmInput?.showError(it)
                return@run
            }

            7 -> run {
                // The Unit value only signals; the clearFocus inside also runs even when the
                // safe-call chain yields null.
                val it = p1 as Unit
                (fragment.binding as FormBaseBinding?)?.emailInput?.getInput()?.text?.clear().also {
                    (fragment.binding as FormBaseBinding?)?.emailInput?.getInput()?.clearFocus()
                }
                (fragment.binding as FormBaseBinding?)?.phoneInput?.getInput()?.text?.clear().also {
                    (fragment.binding as FormBaseBinding?)?.phoneInput?.getInput()?.clearFocus()
                }
                (fragment.binding as FormBaseBinding?)?.confirmInput?.getInput()?.text?.clear().also {
                    (fragment.binding as FormBaseBinding?)?.confirmInput?.getInput()?.clearFocus()
                }
                return@run
            }

            8 -> run {
                val it = p1 as User
                // Stores the user under the key "user" together with an empty string and false; if
                // there is no previous back stack entry, nothing is stored.
                fragment.findNavController()
                    .previousBackStackEntry?.savedStateHandle?.set("user", UpdatedUser(it, "", false))
                return@run
            }

            else -> run {
                val it = p1 as Result
                // success, message and visible are read with unchecked casts. For example, success
                // true with visible false sets the valid icon and the message but hides the status
                // view.
                if (it.success as Boolean) {
                    (fragment.binding as FormBaseBinding?)?.resultStatus?.setLeftIcon(R.drawable.ic_valid)
                } else {
                    (fragment.binding as FormBaseBinding?)?.resultStatus?.setLeftIcon(R.drawable.ic_error)
                }
                (fragment.binding as FormBaseBinding?)?.resultStatus?.setMessage(it.message as String)
                (fragment.binding as FormBaseBinding?)?.resultStatus?.setSuccess(it.success as Boolean)
                (fragment.binding as FormBaseBinding?)?.resultStatus?.visibility = if (it.visible as Boolean) View.VISIBLE else View.GONE
                return@run
            }
        }
    }
}
