package app.productlisting

import android.view.View
import com.lanvifen.androidapp.ui.product.ProductListingFragment

/** Kind 0 retries after a load error, kind 2 starts the first load; both reload the listing. */
class ListingReloadAction(private val fragment: ProductListingFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 0) fragment.binding?.errorWidget?.visibility = View.GONE
        fragment.viewModel.loadFilters()
        // The first load's set-up (ProductListingInitializer's kind 2): link filters, default sort, the content page's banners.
        if (kind == 2) ProductListingInitializer(fragment, 2)()
    }
}
