/*
 * Starts a product listing load for the fragment's current page type and streams paged results
 * into its adapter. The page type's ordinal picks one of three paths. Each path clears the view
 * model's stored filterFlow, posts true to toastEvents and starts a request for the page's data.
 * It then builds a pager over the product repository, stores it on the view model and collects it,
 * handing every PagingData to a per-path job that submits it together with the price labels looked
 * up at the start.
 */
package app.productlisting

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.cachedIn
import androidx.lifecycle.viewModelScope
import app.ui.base.BaseViewModel as AppSession
import app.databinding.ErrorListBinding
import app.listing.ListingTask
import app.paging.ProductPagingSourceFactory
import app.productlisting.SearchRequestCall as ProductListingRequestJob
import com.klaviyo.analytics.Klaviyo
import com.klaviyo.analytics.model.Event
import com.klaviyo.analytics.model.EventKey
import com.klaviyo.analytics.model.EventMetric
import com.lanvifen.androidapp.ui.product.ProductListingFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ProductListingLoadJob(
    private val fragment: ProductListingFragment,
    private val query: String
) {
    /**
     * Returns only after the chosen path's collectLatest ends, which happens when the paging flow
     * completes or the calling coroutine is cancelled.
     */
    suspend fun run(scope: CoroutineScope) {
        // The label is only looked up under the default sort; with any other sort, null is passed
        // to the submit job. The original price label below follows the same rule.
        val bestRecentPrice = if (fragment.viewModel().isDefaultSort) {
            fragment.viewModel().localizationUtil.getTranslation("/ProductListing/BestRecentPrice")
        } else {
            null
        }
        val originalPrice = if (fragment.viewModel().isDefaultSort) {
            fragment.viewModel().localizationUtil.getTranslation("/Price/OriginalPrice")
        } else {
            null
        }
        // Ordinal 1 loads by the state's category id, 2 by this job's query, and 0 by neither; any
        // other ordinal throws NoWhenBranchMatchedException.
        when (fragment.getViewModelState().state.pageType.ordinal) {
            0 -> {
                // Clearing the stored flow before the null check below means a new pager is
                // normally built from the current facets, filters and sort rather than reused from
                // an earlier load. Paths 1 and 2 do the same.
                fragment.viewModel().filterFlow = null
                val uiState = fragment.viewModel()
                uiState.toastEvents.postValue(true)
                // The request job gets its own coroutine in viewModelScope, so this method builds
                // the pager without waiting for the request to finish.
                uiState.viewModelScope.launch { ProductListingRequestJob(uiState).run(this) }
                var filterFlow = uiState.filterFlow
                if (filterFlow == null) {
                    val facets = uiState.getFacets()
                    val filters = uiState.getFilters()
                    val sortOption = uiState.filterState.sortOption
                    val repository = uiState.productRepository
                    // PagingConfig(20, 20) gives pages of 20 items and asks for the next page when
                    // 20 or fewer loaded items remain past the visible ones.
                    val config = PagingConfig(20, 20)
                    val pagingSourceFactory = ListingTask(2, repository, facets, filters, sortOption)
                    // The pager calls this lambda for every new PagingSource, for example after an
                    // invalidation, so each source uses the facets, filters and sort captured
                    // above.
                    val pager = Pager(config, null) { pagingSourceFactory() as PagingSource<Int, Any> }
                    // cachedIn keeps the loaded pages alive in viewModelScope, and storing the
                    // flow on the view model lets a later reader reuse it.
                    filterFlow = pager.flow.cachedIn(uiState.viewModelScope)
                    uiState.filterFlow = filterFlow
                }
                // collectLatest cancels the handling of an earlier PagingData when a newer one
                // arrives, so only the newest emission is guaranteed to finish being submitted.
                filterFlow.collectLatest {
                    ProductListingDefaultJob(fragment, bestRecentPrice, originalPrice).run(it)
                }
                return
            }
            1 -> {
                val errorBinding = fragment.binding as ErrorListBinding?
                // Category views are only reported once the bound view model has its analytics set up
                if (errorBinding?.viewModel?.analyticsHelper != null) {
                    val state = fragment.getViewModelState().state
                    val name = fragment.getViewModelState().state.title
                    // The event gets category_id and category_name only for the values that are
                    // non-null.
                    val event = Event(EventMetric.CUSTOM("last_viewed_category"))
                    state.categoryId?.let { event.setProperty(EventKey.CUSTOM("category_id"), it) }
                    if (name != null) {
                        event.setProperty(EventKey.CUSTOM("category_name"), name)
                    }
                    Klaviyo.createEvent(event)
                }
                fragment.viewModel().filterFlow = null
                val uiState = fragment.viewModel()
                val state = fragment.getViewModelState().state
                // Only categoryId is replaced in the filter state; copy keeps the other fields,
                // including the sort option read below.
                uiState.filterState = uiState.filterState.copy(
                    categoryId = state.categoryId
                )
                val title = state.title
                uiState.toastEvents.postValue(true)
                // Here the listing task is queued through enqueueActions as a lambda that drops
                // its result, instead of being launched in viewModelScope as on path 0.
                AppSession.enqueueActions(
                    listOf({ ListingTask(1, uiState, state.categoryId, state.searchType, title)(); Unit })
                )
                var filterFlow = uiState.filterFlow
                if (filterFlow == null) {
                    val facets = uiState.getFacets()
                    val filters = uiState.getFilters()
                    val sortOption = uiState.filterState.sortOption
                    val repository = uiState.productRepository
                    val categoryId = state.categoryId
                    val config = PagingConfig(20, 20)
                    val pagingSourceFactory =
                        ProductPagingSourceFactory(repository, facets, filters, sortOption, categoryId, 1)
                    val pager = Pager(config, null) { pagingSourceFactory() as PagingSource<Int, Any> }
                    filterFlow = pager.flow.cachedIn(uiState.viewModelScope)
                    uiState.filterFlow = filterFlow
                }
                filterFlow.collectLatest {
                    ProductListingReloadJob(fragment, bestRecentPrice, originalPrice).run(it)
                }
                return
            }
            2 -> {
                fragment.viewModel().filterFlow = null
                val uiState = fragment.viewModel()
                val state = fragment.getViewModelState().state
                // The query is written into the filter state before the search task is queued and
                // before the pager reads the sort option.
                uiState.filterState = uiState.filterState.copy(query = query)
                uiState.toastEvents.postValue(true)
                AppSession.enqueueActions(listOf(SearchRequestTask(uiState, query, state.searchType, 1)))
                var filterFlow = uiState.filterFlow
                if (filterFlow == null) {
                    val facets = uiState.getFacets()
                    val filters = uiState.getFilters()
                    val sortOption = uiState.filterState.sortOption
                    val repository = uiState.productRepository
                    val config = PagingConfig(20, 20)
                    val pagingSourceFactory =
                        ProductPagingSourceFactory(repository, facets, filters, sortOption, query, 0)
                    val pager = Pager(config, null) { pagingSourceFactory() as PagingSource<Int, Any> }
                    filterFlow = pager.flow.cachedIn(uiState.viewModelScope)
                    uiState.filterFlow = filterFlow
                }
                filterFlow.collectLatest {
                    ProductListingRetryJob(fragment, bestRecentPrice, originalPrice).run(it)
                }
                return
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
