package cart.callbacks

import app.ui.base.BaseViewModel
import com.lanvifen.androidapp.ui.cart.CartFragment

/**
 * Passes the given products and the price labels to the top sellers adapter.
 */
fun CartFragment.bindTopSellers(list: ArrayList<*>) {
    // Both labels are fetched only when dismissible is true; otherwise the adapter receives null
    // for each.
    val exposureTag = if ((viewModel as AddedToCartDialogViewModel).dismissible) {
        (viewModel as AddedToCartDialogViewModel).localization.getTranslation("/ProductListing/BestRecentPrice")
    } else {
        null
    }
    val removeLabel = if ((viewModel as AddedToCartDialogViewModel).dismissible) {
        (viewModel as AddedToCartDialogViewModel).localization.getTranslation("/Price/OriginalPrice")
    } else {
        null
    }
    // Unchecked cast, so element types are not verified here.
    topSellersAdapter.setData(list as ArrayList<Any>?, BaseViewModel.productIds, exposureTag, removeLabel)
}

/** Hands the top sellers to their list, as a launch block of the cart result. */
class TopSellersBindTask(private val fragment: CartFragment, private val products: List<*>) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = fragment.bindTopSellers(ArrayList(products))
}

/** setData for the untyped lists this task holds: the products and the liked ids. */
@Suppress("UNCHECKED_CAST")
internal fun app.product.action.ProductAdapter.setData(products: ArrayList<Any>?, likeList: ArrayList<Any?>, regulationPriceLabel: String?, originalPriceLabel: String?) =
    setData(products as List<com.lanvifen.androidapp.data.model.Product>?, likeList as ArrayList<String?>, regulationPriceLabel, originalPriceLabel)
