/*
 * Sends each selectedIdentifierLiveData value to a ProductDetailFlowCollectorTwoHandler. The cast
 * to ProductDetailViewModel throws if the fragment's view model is of another type.
 */
package app.pdp.actions

import androidx.lifecycle.asFlow
import com.lanvifen.androidapp.ui.pdp.ProductDetailFragment
import kotlinx.coroutines.flow.collectLatest

class ProductDetailFlowCollectorTwo(private val fragment: ProductDetailFragment) {

    suspend operator fun invoke() {
        (fragment.viewModel as ProductDetailViewModel).selectedIdentifierLiveData.asFlow().collectLatest(
            ProductDetailFlowCollectorTwoHandler(fragment)
        )
    }

}
