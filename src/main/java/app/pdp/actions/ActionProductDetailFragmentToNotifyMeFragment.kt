/*
 * Describes the move from the product detail screen to the notify-me screen with one
 * NotifyMeState; actionId names the navigation action, and each read of arguments builds a new
 * Bundle holding the state under "state".
 */
package app.pdp.actions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lanvifen.androidapp.R
import com.lanvifen.androidapp.ui.pdp.notifyMe.NotifyMeState
import java.io.Serializable

data class ActionProductDetailFragmentToNotifyMeFragment(
    val state: NotifyMeState,
) : NavDirections {
    override val actionId: Int = R.id.action_productDetailFragment_to_notifyMeFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Checked on the declared type, not on the value, so the branch never varies;
            // Parcelable is tried before Serializable.
            if (Parcelable::class.java.isAssignableFrom(NotifyMeState::class.java)) {
                result.putParcelable("state", this.state as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(NotifyMeState::class.java)) {
                result.putSerializable("state", this.state as Serializable)
            } else {
                throw UnsupportedOperationException(NotifyMeState::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}
