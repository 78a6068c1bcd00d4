@file:JvmName("Validators")

package validation

import android.util.Patterns

/** Whether the text is an e-mail address (Android's address pattern). */
fun isValidEmail(text: CharSequence): Boolean = Patterns.EMAIL_ADDRESS.matcher(text).matches()

object EmailValidator {
    @JvmStatic
    fun isValidEmail(text: CharSequence): Boolean = validation.isValidEmail(text)
}

fun String.validateEmail(): Boolean = isValidEmail(this)
