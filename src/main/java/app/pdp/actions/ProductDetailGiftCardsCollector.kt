/*
 * Keeps the gift card list in step with the view model's sibling selection: the collector turns
 * the LiveData into a flow and hands each list to handleGiftCardState, which submits it to the
 * adapter and refreshes its items.
 */
package app.pdp.actions

import com.lanvifen.androidapp.data.model.SiblingModel
import androidx.lifecycle.asFlow
import com.lanvifen.androidapp.ui.pdp.ProductDetailFragment
import kotlinx.coroutines.flow.collectLatest

private suspend fun ProductDetailFragment.ProductDetailGiftCardsCollector() {
    viewModel.siblingSelectionLiveData.asFlow()
        .collectLatest { handleGiftCardState(it) }
}

/** Shows the siblings with their current selection. */
suspend fun ProductDetailFragment.handleGiftCardState(it: List<SiblingModel>?) { run {
            giftCardAdapter.submitList(it?.toList())
            giftCardAdapter.refreshItems()
        }
}
