// Names the navigation library members the decompiled click handlers call
// (NavHostFragment.e(fragment) = findNavController(fragment), NavController.t() = popBackStack()).
package app.ui.click

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

internal fun NavHostFragment.Companion.e(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)

internal fun NavController.t(): Boolean = popBackStack()
