/*
 * Sends each snackbarEvent value from the fragment's view model to a ProductDetailLoadCoroutine,
 * cancelling any unfinished run when a newer value arrives.
 */
package app.pdp.actions

import androidx.lifecycle.asFlow
import com.lanvifen.androidapp.ui.pdp.ProductDetailFragment
import kotlinx.coroutines.flow.collectLatest

class ProductDetailFlowCollectorFour(private val fragment: ProductDetailFragment) {

    suspend operator fun invoke() {
        (fragment.viewModel as ProductDetailViewModel).snackbarEvent.asFlow().collectLatest(
            ProductDetailLoadCoroutine(fragment)
        )
    }

}
