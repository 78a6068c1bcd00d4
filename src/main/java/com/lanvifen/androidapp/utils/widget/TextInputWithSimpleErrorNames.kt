package com.lanvifen.androidapp.utils.widget

import com.google.android.material.textfield.TextInputEditText

// TextInputWithSimpleError's input field and hint under the names its users read and call.

val TextInputWithSimpleError.input: TextInputEditText
    get() = getInput()

fun TextInputWithSimpleError.setInputHint(hint: String?) {
    inputHint = hint ?: ""
}
