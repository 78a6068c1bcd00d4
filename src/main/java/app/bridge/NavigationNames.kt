// Names the navigation library members that the decompiled code of this package calls.
package app.bridge

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/** com.bumptech.glide.c_2.e(fragment): the fragment's NavController. */
internal fun NavHostFragment.Companion.e(fragment: Fragment): NavController = findNavController(fragment)
