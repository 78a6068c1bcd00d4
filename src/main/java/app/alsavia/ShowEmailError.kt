/*
 * Makes the binding's email error view visible with the given message; SignUpAction types 0 to 2
 * hide it again.
 */
package app.alsavia

import android.view.View
import app.databinding.ProfileEditBinding
import com.lanvifen.androidapp.ui.alsavia.AlsaViaActivity

fun showEmailError(activity: AlsaViaActivity, message: String) {
    val errorView = (activity.binding as ProfileEditBinding).emailError
    errorView.visibility = View.VISIBLE
    errorView.setMessage(message)
}
