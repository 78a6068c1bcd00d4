package app.favorites

import androidx.paging.PagingData
import app.product.action.LikedItemsAdapter

/** Hands a page of liked products to the likes list with the price labels it shows. */
internal suspend fun LikedItemsAdapter.submitLikedItems(
    data: PagingData<Any>,
    productIds: List<Any?>,
    bestRecentPrice: String?,
    originalPrice: String?
) {
    regulationText = bestRecentPrice
    regulationLabel = originalPrice
    @Suppress("UNCHECKED_CAST")
    (this as app.ui.base.BaseListAdapter<Any>).submitData(data)
}
