/*
 * Holds the product listing's filter selection in filterState, plus the search and listing state,
 * and exposes LiveData and single events for the screen. Other code changes the selection by
 * assigning copies of filterState. reloadProducts then drops the cached paging flow and launches
 * FilterLoader in viewModelScope. getFilterSummary turns categories, product groups, sizes,
 * colours and brands into facet-filter JSON, and buildFilterQuery turns the link's filters plus
 * the price range into filter JSON. getFilterItems lists the same selection as chips, in the order
 * the chip adapter holds them. Several members are aliases of others, such as getFacets,
 * getFilters, content, loading and filterItems.
 */
package app.productlisting

import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsTracker
import app.analytics.SessionPrefs
import app.backend.AppHelper
import app.data.flow.SharedWorker
import app.livedata.SingleLiveEvent
import app.livedata.TranslationRepository
import app.ui.FilterMappers
import app.ui.base.BaseViewModel
import com.lanvifen.androidapp.data.model.CategoryTreeItem
import com.lanvifen.androidapp.data.model.Filter
import com.lanvifen.androidapp.data.model.ProductListResponse
import com.lanvifen.androidapp.data.model.FilterAdapterItem
import com.lanvifen.androidapp.data.model.FilterAdapterItemType
import com.lanvifen.androidapp.ui.filter.FilterState
import com.lanvifen.androidapp.data.model.BannerResponse
import com.lanvifen.androidapp.data.model.Content
import com.lanvifen.androidapp.ui.product.ProductListingState
import com.lanvifen.androidapp.data.model.PromotionCode
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class FilterViewModel @Inject constructor(
    val productRepository: AppHelper,
    val pagesRepository: SharedWorker,
    val localizationUtil: TranslationRepository,
    val analyticsHelper: AnalyticsTracker,
    val sharedHelper: SessionPrefs
) : BaseViewModel() {


    val filtersLiveData = MutableLiveData<ProductListResponse?>()
    var isLoading = false
    val selectedFiltersLiveData = MutableLiveData<List<String>>()
    val navigationEvents = SingleLiveEvent<PromotionCode>()
    val resultCountLiveData = MutableLiveData<Pair<Content, ProductListingState>>()
    val clearEvents = SingleLiveEvent<Unit>()
    var shouldOpenFilterSheet = false
    /**
     * Everywhere in this code filterState is replaced by a copy, never changed in place. -1 in
     * selectedMinValue or selectedMaxValue means that bound is unset, and filterCount may be null.
     */
    var filterState = FilterState()
    var searchQuery: String = ""
    var hasAppliedPriceRange: Boolean = false
    val priceLiveData = MutableLiveData<app.core.SuggestionState?>()
    var hasPendingSelection = false
    var isRefreshing = false
    val toastEvents = SingleLiveEvent<Boolean>()
    val errorEvents = SingleLiveEvent<String>()
    /**
     * reloadProducts sets this to null, so the next collection builds a fresh pager.
     */
    var filterFlow: Flow<PagingData<Any>>? = null
    val refreshEvents = SingleLiveEvent<Boolean>()
    // The product list screen's names.
    /** The search listing's (query, suggestion, corrected query) once a search result is in. */
    val searchState = MutableLiveData<Triple<String, String?, String?>>()
    val promotionLiveData = MutableLiveData<PromotionCode?>()
    val bannerLiveData = MutableLiveData<BannerResponse?>()
    var shouldScrollToTop = false
    /** The searched text a search listing shows as its title. */
    var searchText: String = ""
    /** The filter bar's label ("Filter"), as the binding shows it. */
    var filterTitle: String = ""

    /** The facets (categories, sizes, colours, brands) and the filters (price range) of the selection. */
    fun getFacets() = getFilterSummary()
    /**
     * getFilters returns the same string as buildFilterQuery.
     */
    fun getFilters() = buildFilterQuery()

    /** The content page a promotion opens, with its listing state; and the listing's loading flag. */
    val content get() = resultCountLiveData
    /** The banner flow's result (a BannerResponse), as the result handler posts it. */
    @Suppress("UNCHECKED_CAST")
    val bannersLiveData: MutableLiveData<Any?> get() = bannerLiveData as MutableLiveData<Any?>

    /** A listing without banners shows its product groups only: the banner rows are dropped. */
    fun groupListingsByLocation() = bannerLiveData.postValue(null)
    /**
     * loading is the same object as toastEvents, so a value posted through either reaches the
     * observers of both.
     */
    val loading get() = toastEvents

    /** The applied-filter chips of the selection. */
    @get:JvmName("filterItemsList") val filterItems get() = getFilterItems()

    /** Queues the listing's actions on the shared action queue. */
    fun enqueueActions(actions: List<() -> Any?>) = BaseViewModel.enqueueActions(actions.map { action -> { action(); Unit } })

    /** A listing without a content page has no banners; the link's filters and sort stay. */
    fun resetFilters() = groupListingsByLocation()

    /** The next collection builds a new pager from the current selection, from the top. */
    fun reloadProducts() {
        // The flow is cleared and the scroll flag is set before loadFilters launches the loader.
        filterFlow = null
        shouldScrollToTop = true
        loadFilters()
    }
    var isFirstLoad = true
    /**
     * hasLoadedFilters starts as true, and isDefaultSort is a constant true.
     */
    var hasLoadedFilters = true
    val isDefaultSort: Boolean = true


    /**
     * Each call launches its own FilterLoader coroutine. A call made while an earlier load is
     * still running starts another one alongside it.
     */
    fun loadFilters() {
        viewModelScope.launch {
            FilterLoader(this@FilterViewModel).load()
        }
    }


    /**
     * Example: with categories Shoes (subcategories Sneakers, Boots) and Bags selected, and
     * product group Sneakers selected, Shoes matches Sneakers directly, so Sneakers is added. Bags
     * matches nothing at either level, so Bags itself is kept. The category facet then gets
     * [Sneakers, Bags].
     */
    fun getFilterSummary(): String {
        val facetFilterList = mutableListOf<String>()

        // Selected product groups replace the categories they belong to; categories without a selected group are kept.
        when {
            // The when takes only the first branch that matches, so the selected product groups
            // take precedence over the plain category branch below.
            !filterState.selectedProductGroup.isNullOrEmpty() -> {
                val expanded = mutableListOf<CategoryTreeItem>()

                if (!filterState.selectedCategories.isNullOrEmpty()) {
                    filterState.selectedCategories?.forEach { selectedCat ->
                        var foundInSubcategory = false

                        // Direct subcategories are searched first. Grandchildren are searched only
                        // when no direct subcategory matched.
                        selectedCat.subCategories?.let { subCats ->
                            for (parentCategory in subCats) {
                                filterState.selectedProductGroup?.forEach { productGroup ->
                                    if (parentCategory.identifier == productGroup.identifier) {
                                        // A group that matches under several selected categories,
                                        // or at several subcategories, is added once for each
                                        // match.
                                        expanded.add(productGroup)
                                        foundInSubcategory = true
                                    }
                                }
                            }
                        }

                        if (!foundInSubcategory) {
                            var foundInGroup = false
                            selectedCat.subCategories
                                ?.forEach { subCat ->
                                    subCat.subCategories?.forEach { childCat ->
                                        filterState.selectedProductGroup?.forEach { productGroup ->
                                            if (childCat.identifier == productGroup.identifier) {
                                                expanded.add(productGroup)
                                                foundInGroup = true
                                            }
                                        }
                                    }
                                }

                            if (!foundInGroup) {
                                expanded.add(selectedCat)
                            }
                        }
                    }
                } else {

                    // With groups but no categories, the groups are used as they are.
                    filterState.selectedProductGroup?.forEach { expanded.add(it) }
                }

                facetFilterList.add(
                    FilterMappers.categoryFacetFilter(expanded))

            }


            // This branch is reached only when no product group is selected.
            !filterState.selectedCategories.isNullOrEmpty() -> {
                filterState.selectedCategories?.let {
                    facetFilterList.add(FilterMappers.categoryFacetFilter(it))
                }
            }
        }

        // An empty size, colour or brand list is skipped just like a null one, so no empty facet
        // is sent.
        filterState.selectedSizes?.takeIf { it.isNotEmpty() }?.let {
            facetFilterList.add(
                FilterMappers.sizeFacetFilter(it)
            )
        }
        filterState.selectedColors?.takeIf { it.isNotEmpty() }?.let {
            facetFilterList.add(
                FilterMappers.colorFamilyFacetFilter(it)
            )
        }
        filterState.selectedBrands?.takeIf { it.isNotEmpty() }?.let {
            facetFilterList.add(FilterMappers.brandFacetFilter(it))
        }

        // Facets go in a fixed order: category, size, colour, brand. With nothing selected an
        // empty list is passed on.
        return FilterMappers.toFacetFilterJson(facetFilterList.toList())
    }


    fun buildFilterQuery(): String{
        var filterList: MutableList<Filter> = mutableListOf()
        filterState.filterList?.let {
            filterList.addAll(it)
        }
        // One set bound is enough to add the range, and the other bound keeps -1. For example, min
        // 20 and max -1 yields a price-range Filter of 20 to -1.
        if(filterState.selectedMinValue != -1 || filterState.selectedMaxValue != -1){
            val filter = Filter(filterValueType = "IntegerRangeFilterValue", id = "price-range", minValue = filterState.selectedMinValue, maxValue = filterState.selectedMaxValue)
            filterList.add(filter)
        }
        return FilterMappers.toFilterJson(filterList?.toList())
    }


    /**
     * Unlike getFilterSummary, this lists categories and product groups as separate chips. The
     * order is price, categories, groups, sizes, colours, brands, and FilterAdapterHandler removes
     * chips by their position in this list.
     */
    fun getFilterItems(): ArrayList<FilterAdapterItem> {
        val filterItems = ArrayList<FilterAdapterItem>()
        if (filterState.selectedMinValue != -1 || filterState.selectedMaxValue != -1) {
            val filter = Filter(filterValueType = "IntegerRangeFilterValue", id = "price-range", minValue = filterState.selectedMinValue, maxValue = filterState.selectedMaxValue)
            // Only the price chip carries the selection's currency.
            filterItems.add(FilterAdapterItem(FilterAdapterItemType.FILTER,filter,currency = filterState.currency))
        }
        filterState.selectedCategories?.forEach {
            filterItems.add(FilterAdapterItem(FilterAdapterItemType.FACET_CATEGORY,categoryItem =  it))
        }
        filterState.selectedProductGroup?.forEach {
            filterItems.add(FilterAdapterItem(FilterAdapterItemType.FACET_PRODUCT_GROUP, categoryItem =  it))
        }
        filterState.selectedSizes?.forEach {
            filterItems.add(FilterAdapterItem(FilterAdapterItemType.FACET_SIZE, facetItem = it))
        }
        filterState.selectedColors?.forEach {
            filterItems.add(FilterAdapterItem(FilterAdapterItemType.FACET_COLOR, facetItem = it))
        }
        filterState.selectedBrands?.forEach {
            filterItems.add(FilterAdapterItem(FilterAdapterItemType.FACET_BRAND, facetItem = it))
        }

        return filterItems
    }


}
