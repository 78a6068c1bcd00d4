/*
 * Runs no-argument actions for the sign-in screen, with which fixed at construction picking the
 * action. Case 3 is the entry to Facebook sign-in: when it finds no usable saved token, it hands
 * off to the else branch through fragment.runOnActivity, so those two branches work as a pair.
 */
package app.login2

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import com.lanvifen.androidapp.R
import com.lanvifen.androidapp.ui.login.LoginActivity
import com.lanvifen.androidapp.ui.login.signin.SigninFragment
import model.LoginMethod2 as LoginMethod
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.facebook.AccessToken
import com.facebook.login.LoginManager as FacebookLoginManager
import java.util.Date
import kotlinx.coroutines.launch

/** Actions run by [SigninFragment]; [which] selects the action. */
class SigninFragmentTask(
    private val fragment: SigninFragment,
    private val which: Int,
) : () -> Unit {
    override fun invoke() {
        when (which) {
            0 -> {
                // This is a hard cast, so the fragment must be hosted by LoginActivity or this
                // line throws.
                val state = (fragment.requireActivity() as LoginActivity).state
                if (state.previousScreen == LoginMethod.CHECKOUT) {
                    fragment.binding?.fieldGroup?.visibility = View.GONE
                    fragment.binding?.phoneItem?.visibility = View.VISIBLE
                }
            }
            // Uses a safe cast, so a different host activity makes this branch a no-op.
            1 -> {
                (fragment.requireActivity() as? LoginActivity)?.finishWithResult()
            }
            2 -> {
                fragment.viewModel.viewModelScope.launch {
                    // post defers the read until the view has been laid out, so height is the
                    // measured value and not 0.
                    fragment.fieldContainerView.post {
                        val height = fragment.fieldContainerView.height
                        val params: ViewGroup.MarginLayoutParams = fragment.promoCardView.layoutParams as ViewGroup.MarginLayoutParams
                        // The negative margin pulls the card up over the fields by a fifth of
                        // their height; for example, a height of 503 gives -503 / 5 = -100,
                        // because integer division truncates toward zero.
                        params.bottomMargin = -height / 5
                        fragment.promoCardView.layoutParams = params
                    }
                }
            }
            3 -> {
                val tokenSaved = AccessToken.getCurrentAccessToken()
                // A saved, unexpired token logs in directly
                if (tokenSaved == null || Date().after(tokenSaved.expires)) {
                    // With no token or an expired one, this falls back to the interactive login in
                    // the else branch (which 5), run on the activity.
                    fragment.runOnActivity(SigninFragmentTask(fragment, 5))
                } else {
                    fragment.binding?.progressBar?.show()
                    fragment.viewModel.login(isFacebook = true, facebookToken = tokenSaved.token)
                }
            }
            // Every which other than 0 to 4, including 5, reaches the else branch. That branch
            // asks for the email and public_profile read permissions and gets its result through
            // fragment.activityResultHelper.
            4 -> fragment.findNavController().navigate(ActionOnlyNavDirections(R.id.rafromowiActionId))
            else -> FacebookLoginManager.getInstance().logInWithReadPermissions(fragment, fragment.activityResultHelper, listOf("email", "public_profile"))
        }
    }
}
