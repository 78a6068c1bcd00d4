package app.pdp.actions

import androidx.lifecycle.asFlow
import com.lanvifen.androidapp.ui.pdp.ProductDetailFragment
import kotlinx.coroutines.flow.collectLatest

suspend fun ProductDetailFragment.collectBadgeFlow() {
    viewModel.otherLiveData.asFlow().collectLatest { badges ->
        if (badges != null) {
            // The list is replaced, not appended to. The adapter gets a copy, so later changes to
            // pendingRemovals don't touch the submitted list.
            pendingRemovals.clear()
            pendingRemovals.addAll(badges)
            badgeAdapter.submitList(pendingRemovals.toList())
            binding?.viewModel?.let { bindingViewModel ->
                bindingViewModel.pendingTimer =
                    BadgeAnimationTask(pendingRemovals, pendingActions, bindingViewModel).start()
            }
        }
    }
}
