/*
 * Pages a customer's orders from the store API, with each page addressed by an index. load turns
 * the index into an item offset of page times request.count and stops paging once a page comes
 * back empty.
 */
package app.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import api.ApiService as StoreApiService
import com.lanvifen.androidapp.data.model.request.OrdersRequest

class OrdersPagingSource(
    private val api: StoreApiService,
    private val customerId: String,
    private val request: OrdersRequest
) : PagingSource<Int, Any>() {


    override fun getRefreshKey(state: PagingState<Int, Any>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            // Derive the key from the page closest to the anchor position.
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        // The first load begins at request.start, used as a page index since it is multiplied by
        // request.count below.
        val page = params.key ?: request.start
        return try {
            val response = api.getCustomerOrders(
                customerId = customerId,
                countryCode = request.countryCode,
                start = page * request.count,
                count = request.count
            )

            val orders = response

            val nextKey = if (orders.isNullOrEmpty()) {
                // Reached the end if the server returns 0 items
                null
            } else {
                // Advances by as many pages as loadSize spans; for example, loadSize 60 with count
                // 20 moves page 0 to page 3.
                page + (params.loadSize / request.count)
            }

            LoadResult.Page(
                data = orders,
                prevKey = if (page == request.start) null else page - 1,
                nextKey = nextKey
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
