package app.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import api.ApiService as StoreApiService

/**
 * A [PagingSource] that loads a customer's list page by page.
 *
 * Pages are addressed by a zero-based index; each page requests [pageSize] items
 * starting at `page * pageSize`.
 */
class CustomerListPagingSource(
    private val api: StoreApiService,
    private val customerId: String,
    private val countryCode: String,
    private val languageCode: String
) : PagingSource<Int, Any>() {

    /**
     * Number of items requested per page.
     */
    private val pageSize = 50

    /**
     * Returns the page key to restart loading from after an invalidation.
     * @param state The current [PagingState] with the loaded pages and the anchor position.
     * @return A page index derived from the page closest to the anchor, or null.
     */
    override fun getRefreshKey(state: PagingState<Int, Any>): Int? {
        // Null until an item has been accessed. A refresh then passes a null key, so load starts
        // again from page 0.
        return state.anchorPosition?.let { anchorPosition ->
            // Derive the key from the page closest to the anchor position.
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    /**
     * Loads one page of data.
     * @param params Contains the [key] (the page number to load) and the [loadSize].
     * @return A [LoadResult.Page] containing the fetched data and keys for further navigation,
     * or a [LoadResult.Error] if the request fails.
     */
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        // Use the provided key or default to page 0 for the initial load.
        val page = params.key ?: 0

        // Any exception from the request is returned as LoadResult.Error. The failure then reaches
        // the pager's load state instead of propagating.
        return try {
            // Execute the API call.
            // We calculate the 'start' position by multiplying the page index by the standard pageSize.
            val response = api.getCustomerLikes(
                customerId = customerId,
                countryCode = countryCode,
                languageCode = languageCode,
                start = page * pageSize,
                count = pageSize
            )

            // The data may be null. It is then treated like an empty list: the page is empty and
            // no later page is requested.
            val customerData = response.body()

            // Determine the key for the *next* page.
            // If the server returned data, we advance the page number.
            // If the server returned an empty list, we have reached the end, so nextKey is null.
            val nextKey = if (customerData.isNullOrEmpty()) {
                // Reached the end if the server returns 0 items
                null
            } else {
                page + (params.loadSize / pageSize)
            }

            // Page 2 with pageSize 50 requests items 100 to 149. A null nextKey stops further
            // append loads.
            LoadResult.Page(
                // Fall back to an empty list when the server returns no data.
                data = customerData ?: emptyList(),
                // prevKey is null for page 0.
                prevKey = if (page == 0) null else page - 1,
                // nextKey triggers the next 'load' call when the user scrolls toward the bottom.
                nextKey = nextKey
            )
        } catch (e: Exception) {
            // Report any failure as a load error.
            LoadResult.Error(e)
        }
    }

}
