/*
 * A callback object whose action type picks its effect: 0, 1 and 2 hide the email error view,
 * while any other value finishes the activity.
 */
package app.alsavia

import android.view.View
import app.databinding.ProfileEditBinding
import com.lanvifen.androidapp.ui.alsavia.AlsaViaActivity

class SignUpAction(
    val activity: AlsaViaActivity,
    val actionType: Int
) : () -> Unit {

    override fun invoke() {
        when (actionType) {
            0 -> {
                (activity.binding as ProfileEditBinding).emailError.visibility = View.GONE
            }

            1 -> {
                (activity.binding as ProfileEditBinding).emailError.visibility = View.GONE
            }

            2 -> {
                (activity.binding as ProfileEditBinding).emailError.visibility = View.GONE
            }

            else -> {
                // Covers every value outside 0 to 2, including negatives.
                activity.finish()
            }
        }
    }
}
