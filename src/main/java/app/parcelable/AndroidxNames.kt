// Names the navigation and RecyclerView members that the decompiled code calls.
package app.parcelable

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView

internal fun NavHostFragment.Companion.e(fragment: Fragment) = findNavController(fragment)

internal fun NavController.t() = popBackStack()

internal fun RecyclerView.h0(position: Int) = scrollToPosition(position)
