// Names the navigation library members that the decompiled code of this package calls.
package app.bridge

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDirections
import androidx.navigation.NavGraph
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.fragment.NavHostFragment

/** com.bumptech.glide.c_2.e(fragment): the fragment's NavController. */
internal fun NavHostFragment.Companion.e(fragment: Fragment): NavController = findNavController(fragment)

internal fun NavController.r(directions: NavDirections) = navigate(directions)

internal fun NavController.t(): Boolean = popBackStack()

internal fun NavController.l(): NavBackStackEntry? = previousBackStackEntry

internal fun NavController.j(): NavGraph = graph

internal fun NavBackStackEntry.b(): SavedStateHandle = savedStateHandle

/** SavedStateHandle.e(value, key): stores [value] under [key] for the previous screen. */
internal fun SavedStateHandle.e(value: Any?, key: String) = set(key, value)

/** NavController.p(id, args, options, extras): navigates to the action or destination [id]. */
internal fun NavController.p(id: Int, args: Bundle?, options: NavOptions?, extras: Navigator.Extras?) =
    navigate(id, args, options, extras)

internal val NavDestination.h: Int get() = id
