package app.productlisting

import com.lanvifen.androidapp.ui.product.ProductListingFragment

/**
 * The product list's observers: kind 0 a new listing response (the grid's header rows and the
 * filter chips are recounted), kind 1 the cart count (the toolbar's bag count).
 */
class ProductListingObserver(private val fragment: ProductListingFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                fragment.applySpan(fragment.countItems())
                fragment.updateFilters(fragment.viewModel.filterState)
            }
            else -> fragment.likedItemsAdapter.notifyDataSetChanged()
        }
    }
}
