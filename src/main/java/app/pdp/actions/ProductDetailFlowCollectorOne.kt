/*
 * Sends each messageEvent value to a ProductDetailFlowCollectorOneHandler. collectLatest cancels
 * the previous handler run when a newer message arrives, and invoke suspends while it collects.
 */
package app.pdp.actions

import androidx.lifecycle.asFlow
import com.lanvifen.androidapp.ui.pdp.ProductDetailFragment
import kotlinx.coroutines.flow.collectLatest

class ProductDetailFlowCollectorOne(private val fragment: ProductDetailFragment) {

    suspend operator fun invoke() {
        (fragment.viewModel as ProductDetailViewModel).messageEvent.asFlow().collectLatest(
            ProductDetailFlowCollectorOneHandler(fragment)
        )
    }

}
