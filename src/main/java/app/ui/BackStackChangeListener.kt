/*
 * Keeps the bottom navigation's selected item in line with the fragment back stack, reading Ref
 * holders and a LiveData that BottomNavSyncCallback writes when a tab is picked. After each back
 * stack change it may restore the stored selection, then starts the pending NavController's graph
 * if that controller has no destination yet.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlin.jvm.internal.Ref
import androidx.navigation.NavController

class BackStackChangeListener(
  private val skipBottomNavSelectionUpdate: Ref.BooleanRef,
  private val fragmentManager: FragmentManager,
  private val fragmentOptions: String?,
  private val bottomNavView: BottomNavigationView,
  private val currentSelectedItem: Ref.IntRef,
  private val pendingBottomNavState: MutableLiveData<NavController>
) : FragmentManager.OnBackStackChangedListener {
  override fun onBackStackChangeStarted(f: Fragment, isPop: Boolean) {
  }

  override fun onBackStackChangeCommitted(f: Fragment, isPop: Boolean) {
  }

  override fun onBackStackChanged() {
    // The flag is true while the start tab is shown, and then the selection is left as it is.
    if (!skipBottomNavSelectionUpdate.element) {
      // This throws if no start tag was given; the start tab's transactions are added to the back
      // stack under this name.
      val tag = fragmentOptions!!
      val backStackEntryCount = fragmentManager.backStackEntryCount
      var onBackStack = false
      for (i in 0 until backStackEntryCount) {
        val backStackEntry: FragmentManager.BackStackEntry = fragmentManager.getBackStackEntryAt(i)

        if (backStackEntry.name == tag) {
          onBackStack = true
          break
        }
      }
      // select the stored item when no back stack entry carries the tag
      if (!onBackStack) {
        // With no tagged entry left, for example after every tab entry has been popped, the stored
        // item id is selected again.
        bottomNavView.selectedItemId = currentSelectedItem.element
      }
    }
    val navController = pendingBottomNavState.value
    // Navigating to the graph's own id shows its start destination in a host that has nothing on
    // screen yet.
    if (navController != null && navController.currentDestination == null) {
      navController.navigate(navController.graph.id, null, null, null)
    }
  }
}
