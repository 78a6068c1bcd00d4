/*
 * Updates the sign-up button style as the user types an email. The constructor sets mode to 1 and
 * keeps the activity and a ProfileEditBinding. afterTextChanged hides the email error and calls
 * PaymentViewUtils.setButtonDefaultStyle on signUp with true only for non-blank text that passes
 * isValidEmail. The other TextWatcher callbacks do nothing.
 */
package app.ui.textwatcher

import android.text.Editable
import android.text.Selection
import android.text.TextWatcher
import android.view.View
import app.databinding.ProfileEditBinding
import app.support2.PaymentViewUtils
import com.hbb20.CountryCodePicker
import com.lanvifen.androidapp.ui.alsavia.AlsaViaActivity
import validation.isValidEmail

class ModeTextWatcher : TextWatcher {
    val mode: Int
    val target: Any?
    var previousValue: Any?

    constructor(activity: AlsaViaActivity, binding: ProfileEditBinding) {
        mode = 1
        previousValue = activity
        target = binding
    }


    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // Neither mode reacts before the text changes.
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        // Mode 0 skips all handling; the constructor shown sets mode to 1.
        if (mode == 0) {
            return
        }
        ((previousValue as AlsaViaActivity).binding as ProfileEditBinding).apply {
            val errorTextView = emailError
            errorTextView.visibility = View.GONE
            val editText = (target as ProfileEditBinding).signUp
            // Blank input, such as three spaces, passes false without running the email check.
            if (s == null || s.isBlank()) {
                PaymentViewUtils.setButtonDefaultStyle(editText, false)
                return
            }
            val emailStr = s.toString()
            if (!isValidEmail(emailStr)) {
                PaymentViewUtils.setButtonDefaultStyle(editText, false)
            } else {
                PaymentViewUtils.setButtonDefaultStyle(editText, true)
            }
        }
    }

    private fun handleEditable(editable: Editable?) {
    }

    private fun handleBeforeText(start: Int, count: Int, after: Int, s: CharSequence?) {
    }

    private fun handleTextChange(start: Int, before: Int, count: Int, s: CharSequence?) {
    }

    private fun handleTextInput(start: Int, before: Int, count: Int, s: CharSequence?) {
    }

}
