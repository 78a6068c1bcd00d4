/*
 * Collects the view model's also-bought list and updates the carousel; collectLatest drops an
 * unfinished update when a newer list arrives.
 */
package app.pdp.actions

import com.lanvifen.androidapp.data.model.Product
import android.view.View
import androidx.lifecycle.asFlow
import com.lanvifen.androidapp.ui.pdp.ProductDetailFragment
import kotlinx.coroutines.flow.collectLatest

suspend fun ProductDetailFragment.AlsoBoughtStateCollector() {
    val viewModel = viewModel as ProductDetailViewModel
    viewModel.alsoBoughtLiveData.asFlow().collectLatest { handleAlsoBoughtState(it) }
}

/** Shows the "also bought" carousel, or hides its row when the list is empty. */
suspend fun ProductDetailFragment.handleAlsoBoughtState(it: List<Product>?) { run {
        // A null list counts as size 0, so it also hides the row.
        val likedListSize = it?.size ?: 0
        val binding = binding

        if (likedListSize > 0) {
            val filteredList = it?.let {
                filterLikedProducts(it)
            }
            // Both price labels are translated only in a new session; otherwise the adapter gets
            // null for them.
            val pricePrefix: String? =
                if (viewModel.isNewSession) viewModel.localizationUtil.translate(
                    "/ProductListing/BestRecentPrice"
                ) else null
            val originalPricePrefix: String? =
                if (viewModel.isNewSession) viewModel.localizationUtil.translate(
                    "/Price/OriginalPrice"
                ) else null
            // The adapter receives the filtered list together with the view model's product ids
            // and both label prefixes.
            alsoBoughtAdapter.setData(
                filteredList?: listOf(), viewModel.productIds
                , pricePrefix, originalPricePrefix
            )
            binding?.priceRow?.visibility = View.VISIBLE

            // Restores a saved layout manager state, if one exists, after the new data is set;
            // with none, the current position is left as it is.
            viewModel.savedScrollState?.let {
                binding?.imageList?.layoutManager?.onRestoreInstanceState(
                    it
                )
            }
        } else binding?.priceRow?.visibility = View.GONE
    }
}
