package app.ui

import android.text.Editable
import android.text.TextWatcher
import app.localization.CountryPickerFragment
import com.lanvifen.androidapp.utils.widget.TextInputWithSimpleError

/**
 * A text watcher whose reaction [kind] picks: 2 hides the error of a TextInputWithSimpleError
 * as soon as its text changes; 8 filters the countries a CountryPickerFragment shows by the
 * typed text (by name, ignoring case; an empty text shows them all).
 */
class MultiTextWatcher(private val target: Any, private val kind: Int) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val text = s?.toString().orEmpty()
        when (kind) {
            2 -> (target as TextInputWithSimpleError).hideError()
            8 -> {
                val viewModel = (target as CountryPickerFragment).viewModel
                val all = viewModel.countries.value ?: return
                viewModel.selectedLanguages.value =
                    if (text.isBlank()) all else all.filter { it.name?.contains(text.trim(), ignoreCase = true) == true }
            }
        }
    }
}
