/*
 * When a tab is reselected, this finds the tab's nav host by tag and pops its back stack down to
 * the graph's start destination.
 */
package selection

import android.util.SparseArray
import android.view.MenuItem
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView

/** Reselecting a tab takes its nav host back to the graph's start destination. */
class ShakeDetector(
    val kind: Int,
    val tabNameById: SparseArray<String>,
    val fragmentManager: FragmentManager
) : BottomNavigationView.OnNavigationItemReselectedListener {
    override fun onNavigationItemReselected(item: MenuItem) {
        // An item id missing from tabNameById, or a tag with no fragment, returns early.
        val navHostFragment = fragmentManager.findFragmentByTag(tabNameById[item.itemId]) as NavHostFragment? ?: return
        val navController = navHostFragment.navController
        // With inclusive false the start destination itself stays. If it is already on top,
        // nothing is popped.
        navController.popBackStack(navController.graph.startDestinationId, false)
    }
}
