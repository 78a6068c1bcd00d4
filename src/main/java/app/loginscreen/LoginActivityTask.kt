package app.loginscreen

import android.view.View
import com.lanvifen.androidapp.ui.login.LoginActivity

/** Timed task of LoginActivity; kind 2 hides the status message again. */
class LoginActivityTask(val activity: LoginActivity, val kind: Int) : () -> Unit {
    override fun invoke() {
        activity.binding.messageView.visibility = View.GONE
    }
}
