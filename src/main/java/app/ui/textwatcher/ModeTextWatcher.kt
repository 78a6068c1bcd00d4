package app.ui.textwatcher

import android.text.Editable
import android.text.Selection
import android.text.TextWatcher
import android.view.View
import app.databinding.ProfileEditBinding
import app.support2.PaymentViewUtils
import com.hbb20.CountryCodePicker
import com.lanvifen.androidapp.ui.alsavia.AlsaViaActivity
import phone.PhoneDigits
import validation.isValidEmail

/**
 * Mode 0 follows a CountryCodePicker's carrier number, and previousValue holds the last text seen.
 * Mode 1 checks the sign-up email, and previousValue holds the activity.
 */
class ModeTextWatcher : TextWatcher {
    val mode: Int
    val target: Any?
    var previousValue: Any?

    constructor(activity: AlsaViaActivity, binding: ProfileEditBinding) {
        mode = 1
        previousValue = activity
        target = binding
    }

    constructor(ccp: CountryCodePicker) {
        mode = 0
        target = ccp
        previousValue = null
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // Neither mode reacts before the text changes.
    }

    /**
     * Mode 1 does nothing here and reacts only in afterTextChanged.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (mode == 0) {
            handleChangeEvent(s, start, before, count)
            return
        }
    }

    override fun afterTextChanged(s: Editable?) {
        if (mode == 0) {
            return
        }
        ((previousValue as AlsaViaActivity).binding as ProfileEditBinding).apply {
            val errorTextView = emailError
            // The error is hidden on every edit, whether or not the new text is valid.
            errorTextView.visibility = View.GONE
            val editText = (target as ProfileEditBinding).signUp
            // Blank input gets the false style without running the email check.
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

    /**
     * Once enough digits of the carrier number are typed, looks up the country for
     * that prefix and selects it if it differs from the current one.
     */
    private fun handleChangeEvent(s: CharSequence?, start: Int, before: Int, count: Int) {
        val ccp = target as CountryCodePicker
        // With no current country, previousValue is left unchanged, so the next call compares
        // against older text.
        val currentCountry = CountryCodePicker.a(ccp) ?: return
        val value = previousValue as String?
        if ((value == null || value != s.toString()) && ccp.s0) {
            if (ccp.G0 != null) {
                val foundTextView = ccp.editText_registeredCarrierNumber
                val editable = foundTextView.text
                val digitsPart = editable.toString()
                if (digitsPart.length >= ccp.G0.b) {
                    val digits = PhoneDigits.digitsOnly(digitsPart)
                    // The raw length is checked first. The digits-only string can be shorter, so
                    // its length is checked again before substring.
                    if (digits.length >= ccp.G0.b) {
                        val s_prefix = digits.substring(0, ccp.G0.b)
                        // t0 holds the last prefix looked up, so each prefix triggers one lookup.
                        if (s_prefix != ccp.t0) {
                            val selectedCountry = ccp.G0.a(
                                ccp.e,
                                ccp.languageToApply,
                                s_prefix
                            )
                            if (!selectedCountry.equals(currentCountry)) {
                                // v0 and the cursor end are recorded before the country changes.
                                ccp.v0 = true
                                ccp.u0 = Selection.getSelectionEnd(s)
                                ccp.setSelectedCountry(selectedCountry)
                            }
                            // The prefix is stored even when the country is unchanged, so the same
                            // prefix is not looked up again.
                            ccp.t0 = s_prefix
                        }
                    }
                }
            }
            // The text is recorded even when the lookup was skipped for being too short.
            previousValue = s.toString()
        }
    }
}
