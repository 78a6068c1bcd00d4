package app.alsavia

import app.databinding.ProfileEditBinding
import app.support2.PaymentViewUtils
import com.lanvifen.androidapp.ui.alsavia.AlsaViaActivity

fun focusEmailInput(activity: AlsaViaActivity) {
    // Throws ClassCastException unless the activity's binding is a ProfileEditBinding.
    val editText = (activity.binding as ProfileEditBinding).signUpEmailInput
    PaymentViewUtils.hideKeyboard(editText)
}
