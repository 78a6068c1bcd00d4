package app.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import api.ApiService as StoreApiService

/**
 * Loads product pages of pageSize items from one of three endpoints chosen by serviceType.
 * categoryId is sent only for CATEGORY and query only for SEARCH_SUGGESTION; both default to
 * empty.
 */
class ProductSearchPagingSource(
    private val api: StoreApiService,
    private val countryCode: String,
    private val languageCode: String,
    private val facets: String,
    private val filters: String,
    private val sortOption: String,
    private val categoryId: String = "",
    private val query: String = "",
    private val serviceType: SearchType = SearchType.PRODUCT_LIST

) : PagingSource<Int, Any>() {
    /**
     * Number of items requested per page.
     */
    private val pageSize = 20

    override fun getRefreshKey(state: PagingState<Int, Any>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            // Derive the key from the page closest to the anchor position.
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        val page = params.key ?: 0

        return try {
            // The when is used as a value, so every SearchType needs a branch; a new value fails
            // to compile until it is mapped here.
            val response = when (serviceType) {
                SearchType.PRODUCT_LIST ->
                    api.getProducts(
                        countryCode = countryCode,
                        languageCode = languageCode,
                        facets = facets,
                        filters = filters,
                        sortOption = sortOption,
                        start = page * pageSize,
                        count = pageSize
                    )

                SearchType.CATEGORY ->
                    api.getCategoryProducts(
                        categoryId = categoryId,
                        countryCode = countryCode,
                        languageCode = languageCode,
                        facets = facets,
                        filters = filters,
                        sortOption = sortOption,
                        start = page * pageSize,
                        count = pageSize
                    )

                // Unlike the other branches, this result is unwrapped once here and is still read
                // through products below.
                SearchType.SEARCH_SUGGESTION ->
                    api.searchProducts(
                        countryCode = countryCode,
                        languageCode = languageCode,
                        facets = facets,
                        filters = filters,
                        sortOption = sortOption,
                        start = page * pageSize,
                        count = pageSize,
                        query = query
                    ).products
            }

            // A null response or null products give an empty page and end paging. Page 3 requests
            // items 60 to 79.
            val products = response?.products

            val nextKey = if (products.isNullOrEmpty()) {
                // Reached the end if the server returns 0 items
                null
            } else {
                page + 1 // the next page after the one just requested (count = pageSize)
            }

            LoadResult.Page(
                // Fall back to an empty list when the server returns no products.
                data = products ?: emptyList(),
                // prevKey is null for page 0.
                prevKey = if (page == 0) null else page - 1,
                // nextKey triggers the next 'load' call when the user scrolls toward the bottom.
                nextKey = nextKey
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
