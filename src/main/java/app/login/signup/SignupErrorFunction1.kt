/*
 * Shows or hides the signup form's status message, with caseIndex choosing the action.
 */
package app.login.signup

import android.view.View
import app.databinding.AccountFormBinding2
import app.ui.support.CallbackCountDownTimer
import com.lanvifen.androidapp.ui.login.signup.SignupFragment

class SignupErrorFunction1(
    val fragment: SignupFragment,
    val caseIndex: Int
) : ((Any?) -> Unit) {

    /**
     * p0 is ignored in case 0 and must be a String in every other case.
     */
    override fun invoke(p0: Any?) {
        when(caseIndex) {
            0 -> {
                (fragment.binding as AccountFormBinding2?)?.let {
                    // Hides the status view and does nothing else.
                    it.statusView?.visibility = View.GONE
                }
            }
            else -> {
                // A null or non-String p0 makes this cast throw.
                p0 as String
                // An empty message changes nothing, so a visible status stays as it is.
                if (p0.isNotEmpty()) {
                    (fragment.binding as AccountFormBinding2?)?.let {
                        it.statusView?.apply {
                            setMessage(p0)
                            visibility = View.VISIBLE
                        }
                    }
                    (fragment.viewModel as AuthViewModel).let {
                        // Cancels any running timer before it is replaced, so only one timer is
                        // held at a time.
                        it.timer?.cancel()
                        it.timer = CallbackCountDownTimer(it, 2).start()
                    }
                }
            }
        }
    }
}
