// Copies library internals merged into ModeTextWatcher (CountryCodePicker's carrier-number watcher that picks the country from the typed area code, on the picker's package-private fields): no public API reaches them and the app uses mode 1 only; left out of the build.
package app.ui.textwatcher

import android.text.Selection
import com.hbb20.CountryCodePicker
import phone.PhoneDigits

internal class ModeTextWatcherLibraryRoles(val target: Any?, var previousValue: Any?) {
    val mode = 0
    constructor(ccp: CountryCodePicker) : this(ccp, null) {
        previousValue = null
    }
    fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (mode == 0) {
            handleChangeEvent(s, start, before, count)
            return
        }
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
