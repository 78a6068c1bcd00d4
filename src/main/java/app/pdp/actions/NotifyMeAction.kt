/*
 * Opens the notify-me screen for a product variation in two passes. Action 0 only hands a new
 * instance with action 1 to the fragment's runDelayed along with 200L. Any other action marks the
 * product as loaded, builds a NotifyMeState from the binding's current product, and navigates to
 * it.
 */
package app.pdp.actions

import app.data.enums.StockStatus
import app.databinding.ProductDetailBinding2
import androidx.navigation.fragment.NavHostFragment
import com.lanvifen.androidapp.data.model.Product
import com.lanvifen.androidapp.data.model.VariationModel
import com.lanvifen.androidapp.ui.pdp.ProductDetailFragment
import com.lanvifen.androidapp.ui.pdp.notifyMe.NotifyMeState

class NotifyMeAction(fragment: ProductDetailFragment, variation: VariationModel?, action: Int) : () -> Unit {
    val fragment = fragment
    val variation = variation
    val action = action

    override fun invoke() {
        when (action) {
            0 -> {
                fragment.runDelayed(200L, NotifyMeAction(fragment, variation, 1))
            }
            else -> {
                (fragment.getViewModel() as ProductDetailViewModel).isProductLoaded = true
                val binding = fragment.binding as ProductDetailBinding2?
                val product = binding?.viewModel?.productLiveData?.value as Product?
                val status = StockStatus.SOLD_OUT
                // The stock status is always SOLD_OUT and the source label is the literal "PDP
                // Size List", whatever the product's actual state.
                val notifyMeState = NotifyMeState(product, variation, "PDP Size List", status)
                val actionProductDetailToNotifyMe = ActionProductDetailFragmentToNotifyMeFragment(notifyMeState)
                NavHostFragment.findNavController(fragment).navigate(actionProductDetailToNotifyMe)
            }
        }
        return Unit
    }
}
