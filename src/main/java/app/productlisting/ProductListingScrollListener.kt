/*
 * Shows and hides the list header and the activity's bottom navigation as the product list
 * scrolls, and starts view tracking whenever scrolling stops. A downward scroll hides both bars,
 * clears its flag and schedules a ScrollListenerCallback 750 ms later. An upward scroll shows the
 * bars, clears its own flag and schedules one 100 ms later. nextUntrackedPosition is state shared
 * with ProductViewTrackingJob, which reads it and advances it.
 */
package app.productlisting

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ErrorListBinding
import app.databinding.MainNavigationBinding
import com.lanvifen.androidapp.ui.main.MainActivity
import com.lanvifen.androidapp.ui.product.ProductListingFragment
import kotlinx.coroutines.launch

class ProductListingScrollListener(val fragment: ProductListingFragment) : RecyclerView.OnScrollListener() {
    /**
     * While true, the next downward scroll hides the bars; the upward flag below works the same
     * way for showing them.
     */
    var hideNavOnScrollDown = true
    var showNavOnScrollUp = true
    /**
     * The first adapter position not yet reported by ProductViewTrackingJob. It starts at 0 and
     * only increases.
     */
    var nextUntrackedPosition = 0

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // canScrollVertically(1) is false at the bottom edge of the list, so the bottom navigation
        // is made visible on any scroll state change there.
        val canScrollVertically = recyclerView.canScrollVertically(1)
        if (!canScrollVertically) {
            val mainActivity = fragment.activity as? MainActivity
            if (mainActivity != null) {
                val binding = (mainActivity.getBinding() as MainNavigationBinding?)
                if (binding != null) {
                    val view = binding.bottomNavigationView
                    if (view != null) {
                        view.setVisibility(View.VISIBLE)
                    }
                }
            }
        }
        // State 0 is SCROLL_STATE_IDLE. Each time scrolling settles, a tracking job starts in the
        // fragment's lifecycle scope, so it is cancelled along with that lifecycle.
        if (newState == 0) {
            fragment.lifecycleScope.launch {
                ProductViewTrackingJob(recyclerView, this@ProductListingScrollListener, fragment).run(this)
            }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy > 0) {
            if (hideNavOnScrollDown) {
                // The header is only hidden when the adapter holds more than 4 items, for example
                // 5; the bottom navigation is hidden regardless.
                if (fragment.adapter.z().items.size > 4) {
                    val binding = (fragment.binding as ErrorListBinding?)
                    if (binding != null) {
                        val view = binding.headerView
                        if (view != null) {
                            view.setVisibility(View.GONE)
                        }
                    }
                }
                ((fragment.requireActivity() as MainActivity).getBinding() as MainNavigationBinding)
                    .bottomNavigationView.setVisibility(View.GONE)
                hideNavOnScrollDown = false
                // Nothing in this class sets the flag back to true, so later downward events do
                // nothing until callback id 0 runs 750 ms from now.
                fragment.runDelayed(750L, ScrollListenerCallback(this, 0))
            }
        } else {
            // A dy of 0 changes neither the bars nor the flags.
            if (dy < 0) {
                if (showNavOnScrollUp) {
                    val binding2 = (fragment.binding as ErrorListBinding?)
                    if (binding2 != null) {
                        val view2 = binding2.headerView
                        if (view2 != null) {
                            view2.setVisibility(View.VISIBLE)
                        }
                    }
                    ((fragment.requireActivity() as MainActivity).getBinding() as MainNavigationBinding)
                        .bottomNavigationView.setVisibility(View.VISIBLE)
                    showNavOnScrollUp = false
                    fragment.runDelayed(100L, ScrollListenerCallback(this, 1))
                }
            }
        }
    }
}
