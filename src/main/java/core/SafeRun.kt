package core

import androidx.fragment.app.Fragment
import timber.log.Timber

/** Runs a screen action, logging instead of crashing when it throws (e.g. a navigation race). */
fun Fragment.runSafely(action: () -> Unit) {
    try {
        action()
    } catch (e: Exception) {
        Timber.e(e)
    }
}

@JvmName("runSafelyIn")
fun runSafely(fragment: Fragment, action: () -> Unit) = fragment.runSafely(action)
