/*
 * Collects USP data from the view model's imagesLiveData and shows its header and rows; each new
 * value cancels an unfinished update.
 */
package app.pdp.actions

import com.lanvifen.androidapp.data.model.Usps
import androidx.lifecycle.asFlow
import com.lanvifen.androidapp.ui.pdp.ProductDetailFragment
import kotlinx.coroutines.flow.collectLatest

suspend fun ProductDetailFragment.UspsStateCollector() {
    val viewModel = viewModel as ProductDetailViewModel
    viewModel.imagesLiveData.asFlow().collectLatest { handleUspsState(it) }
}

/** Shows the USPs of the product page: their header and rows. */
suspend fun ProductDetailFragment.handleUspsState(it: Usps?) { run collectLatest@{
        // A null value leaves the screen unchanged.
        it?:return@collectLatest
        binding?.let { binding ->
            binding.statusText?.text = it.header
        }

        // The list is kept in productList as well as sent to the adapter.
        productList = it.usps
        uspsAdapter.submitList(it.usps)
    }
}
