package app.paging

import androidx.paging.PagingData

/** A page stream's items as the lists receive them. */
typealias PagingItems = PagingData<Any>

/** A page of the customer's liked products. */
typealias LikedItemsPage = PagingData<Any>
