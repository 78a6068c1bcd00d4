/*
 * Observes colorsLiveData as a flow and passes each emitted list to a new AlsoViewedCollector. The
 * call suspends for as long as collection runs.
 */
package app.pdp.actions

import androidx.lifecycle.asFlow
import com.lanvifen.androidapp.ui.pdp.ProductDetailFragment
import kotlinx.coroutines.flow.collectLatest

class ProductStateCollector(
    private val fragment: ProductDetailFragment
) {
    suspend fun collect() {
        val viewModel = fragment.viewModel as ProductDetailViewModel
        viewModel.colorsLiveData.asFlow().collectLatest { data ->
            AlsoViewedCollector(fragment).collect(data)
        }
    }
}
