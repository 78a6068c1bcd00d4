/*
 * Fills the thumbnail adapter from a received product list after dropping liked products. Price
 * labels are translated only in a new session. Any saved scroll state is restored, and the
 * original-price text is hidden when the list is null or empty.
 */
package app.pdp.actions

import android.view.View
import com.lanvifen.androidapp.data.model.Product
import com.lanvifen.androidapp.ui.pdp.ProductDetailFragment

class AlsoViewedCollector(private val fragment: ProductDetailFragment) {
  fun collect(data: List<Product>?) {
    // The section is only shown when the received list has items
    if ((data?.size ?: 0) > 0) {
      val filteredData = data?.let { fragment.filterLikedProducts(it) }
      // The cast throws if the fragment's view model is not a ProductDetailViewModel.
      val viewModel = fragment.viewModel as ProductDetailViewModel
      val originalPriceText = if (viewModel.isNewSession) {
        viewModel.localizationUtil.translate("/ProductListing/BestRecentPrice")
      } else {
        null
      }
      val originalPriceStrikeThroughText = if (viewModel.isNewSession) {
        viewModel.localizationUtil.translate("/Price/OriginalPrice")
      } else {
        null
      }
      fragment.alsoViewedAdapter.setData(
        filteredData ?: emptyList(),
        viewModel.productIds,
        originalPriceText,
        originalPriceStrikeThroughText
      )
      // This runs after setData so that the saved position applies to the new items. Nothing is
      // restored when no state was saved.
      viewModel.savedListState?.let { state ->
        fragment.binding?.thumbnailList?.layoutManager?.onRestoreInstanceState(state)
      }
      fragment.binding?.originalPriceText?.visibility = View.VISIBLE
    } else {
      fragment.binding?.originalPriceText?.visibility = View.GONE
    }
  }
}
