/*
 * Turns AuthResult states from product searches into view model updates: loading, error and
 * success post false to toastEvents, errors also post their errorDetail to errorEvents, and
 * success stores the response in filterState and filtersLiveData. The kind chosen at construction
 * selects the path: 0 reads a ProductListResponse, any other value a SearchResponse whose
 * suggestions also feed priceLiveData. The view model's isLoading flag is a shared guard for the
 * search analytics event; this class only ever sets it to true, so once either path has tracked a
 * search, neither tracks again.
 */
package app.productlisting

import com.lanvifen.androidapp.data.model.ProductListResponse
import com.lanvifen.androidapp.data.model.SearchResponse
import app.auth.state.AuthResult
import app.auth.state.EmptyState
import app.auth.state.ErrorState
import app.auth.state.LoadingState
import app.auth.state.SuccessState
import timber.log.Timber
import errors.IllegalStateError
import app.core.SuggestionState

/**
 * Implementing Function1 lets an instance be called as handler(result), as the collector lambdas
 * do.
 */
class SearchResultHandler(
    private val viewModel: ProductListingViewModel,
    private val query: String,
    private val category: String,
    private val kind: Int
) : Function1<AuthResult, Unit> {

    /**
     * Only kind 0 is special-cased; any other value, including the 1 used by SuggestionSearch,
     * goes to handleSearch.
     */
    override fun invoke(result: AuthResult) {
        when (kind) {
            0 -> handleProductList(result)
            else -> handleSearch(result)
        }
    }

    private fun handleProductList(result: AuthResult) {
        val ref = viewModel.toastEvents
        // An AuthResult subtype other than the four handled states raises IllegalStateError.
        when (result) {
            is LoadingState -> {
                Timber.d(null as String?)
                ref.postValue(false)
            }
            is ErrorState -> {
                result.response.error
                Timber.d(null as String?)
                ref.postValue(false)
                val errorMessage = result.response.errorDetail
                viewModel.errorEvents.postValue(errorMessage)
            }
            is EmptyState -> {
                // An empty result only logs; toastEvents is left as it was, unlike in the other
                // three states.
                Timber.d(null as String?)
            }
            is SuccessState -> {
                ref.postValue(false)
                // filterState is replaced by a data class copy, so only productListResponse
                // changes and fields such as selectedSortId carry over.
                val newState = viewModel.filterState.copy(
                    productListResponse = result.value as ProductListResponse
                )
                viewModel.filterState = newState
                val value = result.value
                viewModel.filtersLiveData.postValue(value as ProductListResponse)
                // Analytics are reported only once, and only for a non-blank query
                if (!viewModel.isLoading) {
                    if (query.isNotBlank()) {
                        val response = value as ProductListResponse
                        // A null products list counts as zero, so productsFound is false; three
                        // products would make it true.
                        val size = response.products?.size ?: 0
                        val productsFound = size > 0
                        val totalProductCount = response.totalProductCount ?: 0
                        viewModel.analyticsHelper.trackSearch(productsFound, false, null, query, category, totalProductCount)
                        // The flag is set only inside the non-blank branch, so a success with a
                        // blank query leaves tracking open for a later result.
                        viewModel.isLoading = true
                    }
                }
            }
            else -> throw IllegalStateError(0)
        }
    }

    /**
     * Handles states the same way as handleProductList, but the success value is a SearchResponse
     * whose products field supplies the ProductListResponse and whose suggestions decide the
     * SuggestionState.
     */
    private fun handleSearch(result: AuthResult) {
        val ref = viewModel.toastEvents
        when (result) {
            is LoadingState -> {
                Timber.d(null as String?)
                ref.postValue(false)
            }
            is ErrorState -> {
                result.response.error
                Timber.d(null as String?)
                ref.postValue(false)
                val errorMessage = result.response.errorDetail
                viewModel.errorEvents.postValue(errorMessage)
            }
            is EmptyState -> {
                Timber.d(null as String?)
            }
            is SuccessState -> {
                ref.postValue(false)
                val newState = viewModel.filterState.copy(
                    productListResponse = (result.value as SearchResponse).products
                )
                viewModel.filterState = newState
                val searchResponse = result.value as SearchResponse
                viewModel.filtersLiveData.postValue(searchResponse.products)
                val products = searchResponse.products
                val productCollection = products?.products
                val ref2 = viewModel.priceLiveData
                // Branches are tried in order: no products and no suggestions posts the query
                // alone, any suggestions posts the first one as text, and products without
                // suggestions posts an all-empty state.
                if (productCollection.isNullOrEmpty() && searchResponse.suggestions.isNullOrEmpty()) {
                    // Neither products nor suggestions: show the query without suggestions
                    ref2.postValue(SuggestionState(query, "", emptyList()))
                } else if (!searchResponse.suggestions.isNullOrEmpty()) {
                    // With two or more suggestions, for example ["a", "b"], the text is "a" and
                    // the full list, still including "a", is posted.
                    if ((searchResponse.suggestions?.size ?: 0) > 1) {
                        val text = searchResponse.suggestions?.get(0) ?: ""
                        // The enclosing branch has already checked that suggestions is not null or
                        // empty.
                        val suggestions = searchResponse.suggestions!!
                        ref2.postValue(SuggestionState(query, text, suggestions))
                    } else {
                        // A single suggestion is passed on without the list
                        val text = searchResponse.suggestions?.get(0) ?: ""
                        ref2.postValue(SuggestionState(query, text, emptyList()))
                    }
                } else if (searchResponse.suggestions.isNullOrEmpty()) {
                    // Products were found but there are no suggestions, so even the query is
                    // cleared from the posted state.
                    ref2.postValue(SuggestionState("", "", emptyList()))
                }
                // Unlike the product-list path, tracking here does not require a non-blank query.
                if (!viewModel.isLoading) {
                    val collection = searchResponse.products?.products
                    val productsFound = (collection?.size ?: 0) > 0
                    val hasSuggestions = !searchResponse.suggestions.isNullOrEmpty()
                    // The raw list is passed on as it is, so trackSearch receives null when the
                    // response carried no suggestions.
                    val currentSuggestions = searchResponse.suggestions
                    val totalCount = searchResponse.products?.totalProductCount ?: 0
                    viewModel.analyticsHelper.trackSearch(productsFound, hasSuggestions, currentSuggestions, category, query, totalCount)
                    viewModel.isLoading = true
                }
            }
            else -> throw IllegalStateError(0)
        }
    }
}
