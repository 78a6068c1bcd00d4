package results

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment

/** Hands results from a sheet back to the screen below it. */
object CartEditController {

    /** Stores [value] under [key] in the previous back stack entry, the screen that opened [fragment]. */
    @JvmStatic
    fun setSavedState(fragment: Fragment, value: Any?, key: String) {
        NavHostFragment.findNavController(fragment).previousBackStackEntry?.savedStateHandle?.set(key, value)
    }
}
