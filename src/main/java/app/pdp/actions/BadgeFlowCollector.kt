/*
 * Mirrors the view model's badge LiveData into the fragment: each non-null list replaces
 * pendingRemovals, goes to badgeAdapter, and starts a BadgeAnimationTask whose result is stored as
 * pendingTimer.
 */
package app.pdp.actions

import com.lanvifen.androidapp.data.model.BadgeModel
import androidx.lifecycle.asFlow
import com.lanvifen.androidapp.ui.pdp.ProductDetailFragment
import kotlinx.coroutines.flow.collectLatest

suspend fun ProductDetailFragment.collectBadgeFlow() {
    viewModel.otherLiveData.asFlow().collectLatest { handleBadgeState(it) }
}

/** Shows the product's badges and starts their animation. */
suspend fun ProductDetailFragment.handleBadgeState(badges: List<BadgeModel>?) { run {
        // A null list is ignored, so the previous badges and timer stay in place.
        if (badges != null) {
            pendingRemovals.clear()
            pendingRemovals.addAll(badges)
            // toList() hands the adapter a new list, separate from pendingRemovals.
            badgeAdapter.submitList(pendingRemovals.toList())
            binding?.viewModel?.let { bindingViewModel ->
                bindingViewModel.pendingTimer =
                    BadgeAnimationTask(pendingRemovals, pendingActions, bindingViewModel).start()
            }
        }
    }
}
