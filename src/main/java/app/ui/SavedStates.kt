package app.ui

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

/** Drops [key] from this screen's back stack entry saved state (a result already handled). */
fun Fragment.removeSavedState(key: String) {
    findNavController().currentBackStackEntry?.savedStateHandle?.remove<Any?>(key)
}

/** Stores [value] under [key] in this screen's back stack entry saved state. */
fun Fragment.setSavedState(value: Any?, key: String) {
    findNavController().currentBackStackEntry?.savedStateHandle?.set(key, value)
}
