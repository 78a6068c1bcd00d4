package observing

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import com.lanvifen.androidapp.ui.account.AccountFragment

/**
 * Result observer on the account hub's back stack entry. Kind 1: when the hub resumes with a
 * "user" result from an account screen, the result is taken and the hub refreshes. Other kinds
 * remove [target] (the kind 1 observer) from the entry when the view is destroyed.
 */
class EntryObserver(val entry: NavBackStackEntry, val target: Any, val kind: Int) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (kind) {
            1 -> if (event == Lifecycle.Event.ON_RESUME && entry.savedStateHandle.contains("user")) {
                entry.savedStateHandle.remove<Any>("user")
                (target as AccountFragment).onResume()
            }
            else -> if (event == Lifecycle.Event.ON_DESTROY) {
                entry.lifecycle.removeObserver(target as LifecycleObserver)
            }
        }
    }
}
