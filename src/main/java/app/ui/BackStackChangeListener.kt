package app.ui

import androidx.fragment.app.Fragment as I_2
import androidx.fragment.app.FragmentManager.OnBackStackChangedListener as f0_2
import androidx.fragment.app.FragmentManager as l0_2
import androidx.fragment.app.FragmentManager.BackStackEntry as u0_2
import androidx.lifecycle.MutableLiveData
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlin.jvm.internal.Ref
import androidx.navigation.NavController

class BackStackChangeListener(
  private val skipBottomNavSelectionUpdate: Ref.BooleanRef,
  private val fragmentManager: l0_2,
  private val fragmentOptions: String?,
  private val bottomNavView: BottomNavigationView,
  private val currentSelectedItem: Ref.IntRef,
  private val pendingBottomNavState: MutableLiveData<NavController>
) : f0_2 {
  override fun onBackStackChangeStarted(f: I_2, isPop: Boolean) {
  }

  override fun onBackStackChangeCommitted(f: I_2, isPop: Boolean) {
  }

  override fun onBackStackChanged() {
    // While the shared flag is set, the selected bottom nav item is left untouched.
    if (!skipBottomNavSelectionUpdate.element) {
      // fragmentOptions must be non-null when the flag is clear, or this throws.
      val tag = fragmentOptions!!
      // When h is non-null it counts as one extra entry and is read at index d.size, after the
      // list entries.
      val backStackEntryCount = fragmentManager.backStackEntryCount
      var onBackStack = false
      for (i in 0 until backStackEntryCount) {
        val backStackEntry: u0_2 = fragmentManager.getBackStackEntryAt(i)

        if (backStackEntry.name == tag) {
          onBackStack = true
          break
        }
      }
      // select the stored item when no back stack entry carries the tag
      if (!onBackStack) {
        bottomNavView.selectedItemId = currentSelectedItem.element
      }
    }
    // This step runs whether or not selection sync was skipped.
    val navController = pendingBottomNavState.value
    if (navController != null && navController.currentDestination == null) {
      navController.navigate(navController.graph.id, null, null, null)
    }
  }
}
