/*
 * Decides from each scroll of the home fragment's scroll view whether to hide or show the
 * activity's bottom navigation. It also estimates which list item has scrolled past so a delayed
 * coroutine can act on it. The scroll position and the two flags live in shared Ref holders, so
 * they persist between callbacks and the code that created this listener sees the same values. A
 * downward scroll hides the bar and later sets navHiding. An upward scroll reshows the bar only
 * while navHiding is set.
 */
package app.bridge

import app.databinding.MainNavigationBinding
import android.view.View
import android.view.ViewTreeObserver
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanvifen.androidapp.ui.home.HomeFragment
import com.lanvifen.androidapp.ui.main.MainActivity
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

/**
 * Handles scroll changes for the home fragment
 */

class HomeScrollListener(
    val homeFragment: HomeFragment,
    val lastScrollY: Ref.IntRef,
    val navShown: Ref.BooleanRef,
    val navHiding: Ref.BooleanRef
) : ViewTreeObserver.OnScrollChangedListener {

    override fun onScrollChanged() {
        // A null binding makes every measurement 0, which forces scrollY to 0 and previousItem to
        // -1.
        val scrollY = homeFragment.binding?.scrollView?.scrollY ?: 0
        val totalLoadedCount = (homeFragment.binding?.recyclerView?.layoutManager as? LinearLayoutManager)?.itemCount ?: 0
        val contentHeight = homeFragment.binding?.scrollView
            ?.let { it.getChildAt(it.childCount - 1) }
            ?.measuredHeight ?: 0
        val viewportHeight = homeFragment.binding?.scrollView?.measuredHeight ?: 0
        // The divisor is at least 2, so it is never zero; e.g. content 5000, viewport 2000 and 10
        // items give 3000 / 12 = 250.
        val itemHeight = (contentHeight - viewportHeight) / (totalLoadedCount + 2)
        // itemHeight is 0 when the content is only slightly taller than the viewport
        val previousItem = if (scrollY == 0 || itemHeight == 0) -1 else ((homeFragment.binding?.scrollView?.measuredHeight ?: 0) + scrollY) / itemHeight - 1

        // Equal scroll positions match neither branch, so nothing is toggled and only lastScrollY
        // is stored.
        if (scrollY > lastScrollY.element) {
            // scrolling down -> hide
            if (navShown.element) {
                (homeFragment.activity as? MainActivity)?.binding
                    ?.let { (it as MainNavigationBinding).bottomNavigation?.visibility = View.GONE }
                navShown.element = false
                // navHiding is not set here but by the delayed action 750 ms later.
                homeFragment.runDelayed(750L, SetTrueAction(navHiding, 0))
            }
            // Runs on every downward scroll, even when the bar is already hidden; with the sizes
            // above and scrollY 500, previousItem is (2000 + 500) / 250 - 1 = 9.
            homeFragment.lifecycleScope.launch(block = app.bridge.HomeDelayedMessageCoroutine(homeFragment, previousItem, null) as suspend CoroutineScope.() -> Unit)
        } else if (scrollY < lastScrollY.element && navHiding.element) {
            // scrolling up -> show
            (homeFragment.activity as? MainActivity)?.binding
                ?.let { (it as MainNavigationBinding).bottomNavigation?.visibility = View.VISIBLE }
            // Clearing navHiding stops further upward scrolls from reshowing the bar until the
            // hide path sets it again.
            navHiding.element = false
            val delay = 750L
            homeFragment.runDelayed(delay, SetTrueAction(navShown, 1))
        }
        // The position is read again rather than reusing scrollY, and becomes 0 if the binding is
        // gone.
        lastScrollY.element = homeFragment.binding?.scrollView?.scrollY ?: 0
    }
}
