package app.pdp.actions

import androidx.lifecycle.asFlow
import com.lanvifen.androidapp.ui.pdp.ProductDetailFragment
import kotlinx.coroutines.flow.collectLatest

private suspend fun ProductDetailFragment.ProductDetailGiftCardsCollector() {
    viewModel.siblingSelectionLiveData.asFlow()
        .collectLatest {
            // A null selection is submitted as null; otherwise the adapter gets its own copy of
            // the list.
            giftCardAdapter.submitList(it?.toList())
            giftCardAdapter.refreshItems()
        }
}
