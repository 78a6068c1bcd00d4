/*
 * Runs one of several signup screen actions without arguments, with caseIndex choosing which: the
 * account menu swap, finishing, Facebook login, validation, or opening the terms or privacy pages.
 */
package app.login.signup

import android.view.View
import app.databinding.AccountFormBinding2
import com.facebook.login.LoginManager as FacebookLoginManager
import model.LoginMethod2 as LoginMethod
import androidx.lifecycle.viewModelScope
import com.lanvifen.androidapp.ui.login.LoginActivity
import com.lanvifen.androidapp.ui.login.signup.SignupFragment
import kotlinx.coroutines.launch

class SignupFunction0(
    val fragment: SignupFragment,
    val caseIndex: Int
) : (() -> Unit) {

    override fun invoke() {
        // Any index above 5 opens the privacy page.
        when(caseIndex) {
            // A hard cast is used, so it throws if the host activity is not a LoginActivity.
            0 -> {
                (fragment.requireActivity() as LoginActivity).state.previousScreen.let { previousScreen ->
                    if (previousScreen == LoginMethod.CHECKOUT) {
                        (fragment.binding as AccountFormBinding2?)?.let {
                            // Replaces the form with the account menu only when the user came from
                            // checkout.
                            it.rootLayout?.visibility = View.GONE
                            it.accountMenu?.visibility = View.VISIBLE
                        }
                    }
                }
            }
            // A safe cast is used, so a different host activity is skipped.
            1 -> {
                (fragment.requireActivity() as? LoginActivity)?.finishWithResult()
            }
            2 -> {
                // Requests the email and public profile read permissions, with results going
                // through the fragment's activityResultHelper.
                FacebookLoginManager.getInstance().logInWithReadPermissions(fragment, fragment.activityResultHelper, listOf("email", "public_profile"))
            }
            3 -> {
                (fragment.viewModel).viewModelScope.launch {
                    // Running in viewModelScope means the work is cancelled when the view model is
                    // cleared.
                    validateSignupCoroutine(fragment)
                }
            }
            4 -> {
                // Hands case 2, the Facebook login, to runOnActivity instead of calling it
                // directly.
                fragment.runOnActivity(SignupFunction0(fragment, 2))
            }
            5 -> {
                (fragment.viewModel).viewModelScope.launch {
                    openTermsCoroutine(fragment)
                }
            }
            else -> {
                (fragment.viewModel).viewModelScope.launch {
                    openPrivacyCoroutine(fragment)
                }
            }
        }
    }
}
