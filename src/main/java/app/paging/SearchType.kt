package app.paging

/** Which endpoint ProductSearchPagingSource pages through. */
enum class SearchType { PRODUCT_LIST, CATEGORY, SEARCH_SUGGESTION }
