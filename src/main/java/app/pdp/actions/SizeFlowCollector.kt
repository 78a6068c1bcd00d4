/*
 * Feeds the view model's variation-selection LiveData to sizeAdapter, skipping a list equal to the
 * one already shown.
 */
package app.pdp.actions

import com.lanvifen.androidapp.data.model.VariationModel
import androidx.lifecycle.asFlow
import com.lanvifen.androidapp.ui.pdp.ProductDetailFragment
import kotlinx.coroutines.flow.collectLatest

suspend fun ProductDetailFragment.collectSizeFlow() {
    viewModel.variationSelectionLiveData.asFlow().collectLatest { handleSizeState(it) }
}

/** Shows the sizes with their current selection. */
suspend fun ProductDetailFragment.handleSizeState(it: List<VariationModel>?) { run collectLatest@{
        if (it == sizeAdapter.currentList) return@collectLatest
        sizeAdapter.submitList(it)
        // Rebinds every row right after submitList, without waiting for the list differ to finish.
        sizeAdapter.notifyDataSetChanged()
    }
}
