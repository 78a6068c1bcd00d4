package helpers

import androidx.fragment.app.Fragment

object FragmentUtils {
    /** Runs [action] only while [fragment] is added to its activity. */
    fun runIfAdded(fragment: Fragment, action: () -> Any?) {
        if (fragment.isAdded && fragment.activity != null) action()
    }
}
