/*
 * Casts the activity's binding to ProfileEditBinding and calls hideKeyboard on its sign-up email
 * input field.
 */
package app.alsavia

import app.databinding.ProfileEditBinding
import com.lanvifen.androidapp.ui.alsavia.AlsaViaActivity
import app.support2.PaymentViewUtils.Companion.hideKeyboard

fun focusEmailInput(activity: AlsaViaActivity) {
    val editText = (activity.binding as ProfileEditBinding).signUpEmailInput
    editText.hideKeyboard()
}
