package app.productlisting

import androidx.paging.PagingData
import app.ui.base.BaseViewModel as AppSession
import com.lanvifen.androidapp.ui.product.ProductListingFragment

/** A page of a plain product list goes to the grid, then the fragment shows the results. */
class ProductListingDefaultJob(
    private val fragment: ProductListingFragment,
    private val bestRecentPrice: String?,
    private val originalPrice: String?
) {
    suspend fun run(value: PagingData<Any>) {
        fragment.adapter.submitProducts(value, AppSession.productIds, bestRecentPrice, originalPrice)
        ProductListingFragment.showResults(fragment)
    }
}
