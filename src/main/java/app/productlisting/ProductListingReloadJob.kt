/*
 * Hands one PagingData emission from the category path of the load job to the fragment's adapter,
 * along with the shared product ids and price labels, and then shows the results.
 */
package app.productlisting

import androidx.paging.PagingData
import app.ui.base.BaseViewModel as AppSession
import com.lanvifen.androidapp.data.model.Product
import com.lanvifen.androidapp.ui.product.ProductListingFragment

class ProductListingReloadJob(
    private val fragment: ProductListingFragment,
    private val bestRecentPrice: String?,
    private val originalPrice: String?
) {
    suspend fun run(value: PagingData<Any>) {
        fragment.adapter.submitProducts(
            value,
            AppSession.productIds,
            bestRecentPrice,
            originalPrice
        )
        ProductListingFragment.showResults(fragment)
    }
}
