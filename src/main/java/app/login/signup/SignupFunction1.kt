/*
 * Handles one-argument signup callbacks, and the argument is never read.
 */
package app.login.signup

import androidx.navigation.fragment.findNavController
import androidx.navigation.ActionOnlyNavDirections
import com.lanvifen.androidapp.R
import com.lanvifen.androidapp.ui.login.signup.SignupFragment

class SignupFunction1(
    val fragment: SignupFragment,
    val caseIndex: Int
) : ((Any?) -> Unit) {

    override fun invoke(p0: Any?) {
        when(caseIndex) {
            // Indexes 0 through 3 all only refresh the button state.
            0, 1, 2, 3 -> {
                fragment.updateButtonState()
            }
            4 -> {
                // Navigates with an action id and no arguments.
                fragment.findNavController().navigate(ActionOnlyNavDirections(R.id.header_image_floating))
            }
            else -> {
                // Any index above 4 schedules the finish action, case 1 of SignupFunction0,
                // through runDelayed.
                fragment.runDelayed(1L, SignupFunction0(fragment, 1))
            }
        }
    }
}
