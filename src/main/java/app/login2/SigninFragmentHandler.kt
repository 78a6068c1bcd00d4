/*
 * Routes single-argument callbacks from the sign-in screen to UI work on the fragment, with which
 * fixed at construction picking the reaction. Most branches reach views through fragment.binding
 * with safe calls, so they do nothing once the binding is gone. Case 3 chains into
 * SigninFragmentTask after a delay.
 */
package app.login2

import com.lanvifen.androidapp.R
import android.view.View
import com.lanvifen.androidapp.ui.login.signin.SigninFragment
import app.ui.support.CallbackCountDownTimer
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController

/** Callbacks with one argument used by [SigninFragment]; [which] selects the callback. */
class SigninFragmentHandler(private val fragment: SigninFragment, private val which: Int) :
    (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (which) {
            0 -> {
                // Case 0 expects a non-null error String: null fails at the !! below, and any
                // other type fails this cast.
                val error = value as String?
                fragment.binding?.statusView?.visibility = View.VISIBLE
                fragment.binding?.progressBar?.hide()
                fragment.binding?.statusView?.setMessage(error!!)
                fragment.binding?.viewModel?.let { viewModel ->
                    viewModel.countDownTimer?.cancel()
                    // The earlier timer was cancelled just above, so only this new one stays
                    // attached to the view model.
                    viewModel.countDownTimer = CallbackCountDownTimer(viewModel, 1).start()
                }
            }
            // Cases 1 and 2 do the same thing; both start login on the fragment.
            1 -> {
                fragment.login()
            }
            2 -> {
                fragment.login()
            }
            3 -> {
                fragment.binding?.viewModel?.analyticsHelper?.trackLoginStepSelected("1")
                // The step is logged before SigninFragmentTask case 1 is scheduled, and that task
                // finishes LoginActivity with a result.
                fragment.runDelayed(1L, SigninFragmentTask(fragment, 1))
            }
            4 -> {
                fragment.findNavController().navigate(ActionOnlyNavDirections(R.id.action_signinFragment_to_resetPasswordFragment))
            }
            else -> {
                // Any which outside 0 to 4 hides the status view and ignores value.
                fragment.binding?.statusView?.visibility = View.GONE
            }
        }
    }
}
