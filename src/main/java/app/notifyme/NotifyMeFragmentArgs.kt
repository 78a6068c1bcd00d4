/*
 * Rebuilds the notify-me sheet's arguments from a navigation Bundle; a missing or null "state"
 * parcelable throws IllegalArgumentException instead of producing arguments.
 */
package app.notifyme

import android.os.Bundle
import androidx.navigation.NavArgs
import com.lanvifen.androidapp.ui.pdp.notifyMe.NotifyMeState

/** Arguments of the notify-me sheet: the required "state". */
data class NotifyMeFragmentArgs(
    val state: NotifyMeState,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NotifyMeFragmentArgs {
            // The class loader is set first so that the NotifyMeState parcelable can be
            // unmarshalled from the bundle.
            bundle.classLoader = NotifyMeFragmentArgs::class.java.classLoader
            val state = bundle.getParcelable<NotifyMeState>("state")
                ?: throw IllegalArgumentException("Required argument \"state\" is missing and does not have an android:defaultValue")
            return NotifyMeFragmentArgs(state)
        }
    }
}
