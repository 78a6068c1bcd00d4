package app.ui

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

/** Drops [key] from this screen's back stack entry saved state (a result already handled). */
fun Fragment.removeSavedState(key: String) {
    findNavController().currentBackStackEntry?.savedStateHandle?.remove<Any?>(key)
}

/** Stores [value] under [key]: a sheet hands it to the screen below it, a screen to its own entry. */
fun Fragment.setSavedState(value: Any?, key: String) {
    val nav = findNavController()
    (if (this is DialogFragment) nav.previousBackStackEntry else nav.currentBackStackEntry)?.savedStateHandle?.set(key, value)
}
