package com.lanvifen.androidapp.utils.widget

// TextInputWithSimpleError's hint setter under the name its users import.

fun TextInputWithSimpleError.setInputHint(hint: String?) {
    inputHint = hint ?: ""
}
