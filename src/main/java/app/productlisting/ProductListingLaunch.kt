/*
 * Starts one of two fragment suspend calls in a new coroutine, with argument as the id. Case 0
 * loads a carousel in the view model's scope, and any other case applies a sort in the fragment's
 * lifecycleScope.
 */
package app.productlisting

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.lanvifen.androidapp.ui.product.ProductListingFragment
import kotlinx.coroutines.launch

class ProductListingLaunch(
    @JvmField val fragment: ProductListingFragment,
    @JvmField val argument: String,
    @JvmField val caseIndex: Int,
) : () -> Unit {

    override fun invoke() {
        when (caseIndex) {
            0 -> {
                val f = fragment
                val carouselId = argument
                f.viewModel.viewModelScope.launch {
                    f.loadCarousel(carouselId)
                }
            }

            else -> {
                val f = fragment
                val sortId = argument
                // This coroutine is cancelled when the fragment's lifecycle ends, while case 0
                // runs in viewModelScope, which is cleared only with the view model.
                f.lifecycleScope.launch {
                    f.applySort(sortId)
                }
            }
        }
    }
}
