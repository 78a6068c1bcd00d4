/*
 * Passes each errorLiveData value to a newly created ProductDetailReviewsHandler, which takes it
 * as a reviews response. A newer value cancels any unfinished run.
 */
package app.pdp.actions

import androidx.lifecycle.asFlow
import com.lanvifen.androidapp.ui.pdp.ProductDetailFragment
import kotlinx.coroutines.flow.collectLatest

class ProductDetailFlowCollectorThree(private val fragment: ProductDetailFragment) {

    suspend operator fun invoke() {
        (fragment.viewModel as ProductDetailViewModel).errorLiveData.asFlow().collectLatest {
            ProductDetailReviewsHandler(fragment)(it)
        }
    }

}
