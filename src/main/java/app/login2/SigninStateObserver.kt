/*
 * Turns Observer callbacks from the sign-in view model into screen updates, with which fixed at
 * construction picking one of three reactions. Every branch ignores null, so only a posted
 * non-null value triggers UI work. The last branch switches to the view model's scope before
 * choosing a navigation target.
 */
package app.login2

import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.lanvifen.androidapp.R
import com.lanvifen.androidapp.ui.login.LoginActivity
import com.lanvifen.androidapp.ui.login.signin.SigninFragment
import app.ui.support.CallbackCountDownTimer
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.launch
import app.support2.PaymentViewUtils.Companion.hideKeyboard

/** Observers of the sign-in view model; [which] selects the observer. */
class SigninStateObserver(private val fragment: SigninFragment, private val which: Int) :
    Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (which) {
            0 -> {
                if (value != null) {
                    // Case 0 treats value as a Boolean result, so any other non-null type throws
                    // here: true advances the flow, and false shows the error state.
                    if (value as Boolean) {
                        fragment.binding?.progressBar?.hide()
                        // The progress bar serves only as the view handed to hideKeyboard. The
                        // LoginActivity cast below throws if the fragment is detached or hosted
                        // elsewhere.
                        fragment.binding?.progressBar?.let { it.hideKeyboard() }
                        (fragment.activity as LoginActivity).navigateNext()
                    } else {
                        // Unlike SigninFragmentHandler case 0, no message is set here, so the
                        // status view shows whatever text it already holds.
                        fragment.binding?.statusView?.visibility = View.VISIBLE
                        fragment.binding?.progressBar?.hide()
                        fragment.binding?.viewModel?.let { viewModel ->
                            viewModel.countDownTimer?.cancel()
                            viewModel.countDownTimer = CallbackCountDownTimer(viewModel, 1).start()
                        }
                    }
                }
            }
            1 -> if (value != null) {
                // Case 1 reacts to any non-null value, whatever its content.
                fragment.binding?.dividerView?.visibility = View.GONE
            }
            else -> if (value != null) {
                fragment.binding?.statusView?.visibility = View.GONE
                fragment.viewModel.viewModelScope.launch {
                    // The order sets priority: with both features on, the ET check wins and the Ra
                    // check is never reached.
                    when {
                        fragment.hasETFeature() -> fragment.findNavController().navigate(ActionOnlyNavDirections(R.id.machismoActionId))
                        fragment.hasRaFeature() -> fragment.findNavController().navigate(ActionOnlyNavDirections(R.id.rafromowiActionId))
                        else -> fragment.findNavController().navigate(ActionOnlyNavDirections(R.id.binocularsActionId))
                    }
                }
            }
        }
    }
}
