/*
 * Describes navigation from the favorites screen to the notify-me screen, with one NotifyMeState
 * as its only argument. The navigation component takes the graph action from actionId and the
 * destination's bundle from arguments, and equality and hashing use only the state.
 */
package app.favorites

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lanvifen.androidapp.R
import com.lanvifen.androidapp.ui.pdp.notifyMe.NotifyMeState
import java.io.Serializable

final class ActionFavoritesToNotifyMe(val state: NotifyMeState) : NavDirections {
    override val actionId get() = R.id.action_favoritesFragment_to_notifyMeFragment

    override val arguments get() = Bundle().apply {
        when {
            // Parcelable is checked before Serializable, so a state class implementing both is
            // stored as Parcelable; either way the value sits under the key "state" in a new
            // Bundle built on each read.
            Parcelable::class.java.isAssignableFrom(NotifyMeState::class.java) -> putParcelable("state", state as Parcelable)
            Serializable::class.java.isAssignableFrom(NotifyMeState::class.java) -> putSerializable("state", state as Serializable)
            else -> throw UnsupportedOperationException(NotifyMeState::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false
        other as ActionFavoritesToNotifyMe
        if (state != other.state) return false
        return true
    }

    override fun hashCode() = state.hashCode()

    override fun toString() = "ActionFavoritesFragmentToNotifyMeFragment(state=${state})"
}
