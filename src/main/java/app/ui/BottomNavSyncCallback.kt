package app.ui

import android.util.SparseArray
import android.view.MenuItem
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import app.analytics.AnalyticsTracker
import kotlin.jvm.internal.Ref
import androidx.navigation.NavController

/**
 * Bottom navigation callback holding the state it shares with [BackStackChangeListener].
 */
class BottomNavSyncCallback(
  val fragmentManager: FragmentManager,
  val bottomNavTags: SparseArray<String>,
  val bottomNavNavHosts: Ref.ObjectRef<Any?>,
  val fragmentOptions: String?,
  val analyticsTracker: AnalyticsTracker,
  val skipBottomNavSelectionUpdate: Ref.BooleanRef,
  val pendingBottomNavState: MutableLiveData<NavController>
) : BottomNavigationView.OnNavigationItemSelectedListener {

  // The same state under the names the bottom navigation's menu callback reads.
  val tagsByItemId: SparseArray<String> get() = bottomNavTags
  val selectedTag: Ref.ObjectRef<Any?> get() = bottomNavNavHosts
  val startTag: String? get() = fragmentOptions
  val isOnStartTab: Ref.BooleanRef get() = skipBottomNavSelectionUpdate
  val selectedNavController: MutableLiveData<NavController> get() = pendingBottomNavState

  /**
   * Switches to the tab of [item], each tab keeping its own NavHostFragment and back stack:
   * the back stack is popped to the start tab's entry, the picked tab's host is attached as the
   * primary navigation fragment, and the tab change is logged. A click while the state is saved,
   * or on the tab already shown, changes nothing.
   */
  override fun onNavigationItemSelected(item: MenuItem): Boolean {
    if (fragmentManager.isStateSaved) return false
    val clickedTag = bottomNavTags.get(item.itemId)
    if (bottomNavNavHosts.element == clickedTag) return false
    val startTag = fragmentOptions!!
    fragmentManager.popBackStack(startTag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    val newHostFragment = fragmentManager.findFragmentByTag(clickedTag) as NavHostFragment
    if (startTag != clickedTag) {
      val transaction = fragmentManager.beginTransaction()
        .setCustomAnimations(com.lanvifen.androidapp.R.anim.nav_default_enter_anim, com.lanvifen.androidapp.R.anim.nav_default_exit_anim, com.lanvifen.androidapp.R.anim.nav_default_pop_enter_anim, com.lanvifen.androidapp.R.anim.nav_default_pop_exit_anim)
        .attach(newHostFragment)
        .setPrimaryNavigationFragment(newHostFragment)
      for (i in 0 until bottomNavTags.size()) {
        if (bottomNavTags.valueAt(i) != clickedTag) {
          transaction.detach(fragmentManager.findFragmentByTag(startTag)!!)
        }
      }
      transaction.addToBackStack(startTag)
        .setReorderingAllowed(true)
        .commit()
    }
    val bundle = analyticsTracker.createBaseBundle()
    bundle.putString("menu_name", item.toString())
    analyticsTracker.firebaseAnalytics.logEvent("menu_tabs_clicked", bundle)
    bottomNavNavHosts.element = clickedTag
    skipBottomNavSelectionUpdate.element = clickedTag == startTag
    pendingBottomNavState.value = newHostFragment.navController
    return true
  }
}
