package app.productlisting

import app.paging.PagingItems
import app.ui.base.BaseViewModel
import com.lanvifen.androidapp.ui.product.ProductListingFragment

// Hands the loaded items with the stored product ids to the adapter, then lets the fragment react.
suspend fun PagingItems.`InPlaceCoroutineUndispatched`(
    fragment: ProductListingFragment,
    filterState: String,
    preserveQuery: String,
) {
    val likedItemsAdapter = fragment.likedItemsAdapter
    // The ids are read once at call time, so a later success result does not reach this
    // submission.
    val productIds = BaseViewModel.productIds
    likedItemsAdapter.submitData(
        this@`InPlaceCoroutineUndispatched`,
        productIds,
        filterState,
        preserveQuery,
    )
    // This runs only after submitData returns.
    fragment.onItemsSubmitted()
}
