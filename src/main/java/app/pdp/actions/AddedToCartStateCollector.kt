/*
 * Suspends while feeding each product value from the view model to a ProductRenderer;
 * collectLatest cancels unfinished rendering when a newer value arrives.
 */
package app.pdp.actions

import androidx.lifecycle.asFlow
import com.lanvifen.androidapp.ui.pdp.ProductDetailFragment
import kotlinx.coroutines.flow.collectLatest

suspend fun ProductDetailFragment.AddedToCartStateCollector() {
    val viewModel = viewModel as ProductDetailViewModel
    viewModel.productLiveData.asFlow().collectLatest(
        ProductRenderer(this, null)
    )
}
