/*
 * Holds the filter screen's state and turns it into product loads. handleResponse fills the sort,
 * category, facet and filter LiveData from a listing response and keeps filterState's sort id and
 * currency in step. applyFilters picks one of three loads by filterState.productPageType and
 * enqueues a CoroutineLauncher for it. The companion's buildCategoryParam and buildFilterParams
 * encode filterState into the strings the load coroutines pass to their flows. filterState is
 * replaced by copies rather than changed in place, so read it again after any call that updates
 * it.
 */
package app.filter.callbacks

import app.filter.callbacks.FilterState2 as FacetSelectionViewModel
import app.productlisting.FilterType
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.analytics.AnalyticsTracker
import app.backend.AppHelper
import app.livedata.SingleLiveEvent
import app.livedata.TranslationRepository
import app.ui.FilterMappers
import app.ui.base.BaseViewModel
import com.lanvifen.androidapp.data.model.CategoryTreeItem
import com.lanvifen.androidapp.data.model.Facet
import com.lanvifen.androidapp.data.model.Filter
import com.lanvifen.androidapp.data.model.FilterItem
import com.lanvifen.androidapp.data.model.ProductListResponse
import com.lanvifen.androidapp.data.model.SortItem
import com.lanvifen.androidapp.ui.filter.FilterState
import ui.support.SwitchComparator

class FilterViewModel(
    @JvmField val localizationUtil: TranslationRepository,
    val analyticsHelper: AnalyticsTracker,
    val productRepository: AppHelper
) : BaseViewModel() {

    var firstLoad = true
    @JvmField val selectedCategoryLive = ObservableField<Any?>()
    @JvmField val selectedFacetLive = ObservableField<Any?>()

    val sortOptions = MutableLiveData<List<SortItem>?>()
    val categoryTree = MutableLiveData<List<CategoryTreeItem>?>()
    val facets = MutableLiveData<List<Facet>?>()
    val filters = MutableLiveData<List<FilterItem>?>()

    var filterState: FilterState = FilterState()
    /**
     * Currency of the first product in the last non-empty response; PriceRangeListener shows it
     * beside the price range.
     */
    var currency = ""

    // The names the filter screen reads: sort options, category tree, facets and the analytics tracker.
    val sortByTitleList get() = sortOptions
    val categoryTitleList get() = categoryTree
    val categoryList get() = facets
    val productGroupList get() = filters
    val analytics get() = analyticsHelper

    /** (no filter chosen, filtered product count) and the loading flag, as the screen observes them. */
    val collabNavigate get() = clearEvent
    val alsaVia get() = applyEvent

    /** Builds the screen's lists from the listing response it was opened with. */
    fun setupFilters(response: ProductListResponse) = handleResponse(response)

    val clearEvent = SingleLiveEvent<Pair<Boolean, Int>>()
    /**
     * Set to true at the start of every launch*Load call.
     */
    val applyEvent = SingleLiveEvent<Boolean>()

    /**
     * Resets the facet state that FilterClickListener stores on FacetSelectionViewModel. That
     * state is reached through the type rather than this instance, so clearing the view model does
     * not clear it unless it is reset here.
     */
    override fun onCleared() {
        super.onCleared()
        FacetSelectionViewModel.facets = null
        FacetSelectionViewModel.pendingFacet = null
        FacetSelectionViewModel.appliedFacet = null
    }

    /**
     * clearData is true only when no filter is active, and a price bound counts if either end is
     * set. Example: with only selectedMinValue = 10, anyActive is true, so the load runs with
     * clearData false.
     */
    fun applyFilters() {
        val anyActive = filterState.run {
            !selectedSizes.isNullOrEmpty()
                    || !selectedColors.isNullOrEmpty()
                    || !selectedBrands.isNullOrEmpty()
                    || !selectedCategories.isNullOrEmpty()
                    || !selectedProductGroup.isNullOrEmpty()
                    || selectedMaxValue != -1
                    || selectedMinValue != -1
        }
        if (!anyActive) {
            when (filterState.productPageType) {
                FilterType.PRODUCT_LIST -> launchCategoryLoad(true)
                FilterType.PRODUCT_FOR_CATEGORY -> launchProductGroupLoad(true)
                FilterType.SEARCH -> launchFacetLoad(true)
            }
            return
        }
        when (filterState.productPageType) {
            FilterType.PRODUCT_LIST -> launchCategoryLoad(false)
            FilterType.PRODUCT_FOR_CATEGORY -> launchProductGroupLoad(false)
            FilterType.SEARCH -> launchFacetLoad(false)
        }
    }

    /**
     * Counts each selected size, colour, brand, category and product group, and adds one for price
     * only when both bounds are set. Example: 2 sizes, 1 brand, min 10 and max 50 give 4; with max
     * still -1 the result is 3.
     */
    fun countSelectedFilters(): Int {
        val s = filterState
        var count = 0
        s.selectedSizes?.let { count += it.size }
        s.selectedColors?.let { count += it.size }
        s.selectedBrands?.let { count += it.size }
        s.selectedCategories?.let { count += it.size }
        s.selectedProductGroup?.let { count += it.size }
        if (s.selectedMaxValue != -1 && s.selectedMinValue != -1) count++
        return count
    }

    /**
     * Each launch*Load call sets applyEvent, then enqueues a single CoroutineLauncher with
     * clearData and its own selector: 1 here, 0 for product groups and 2 for facets.
     */
    fun launchCategoryLoad(clearData: Boolean) {
        applyEvent.value = true
        enqueueActions(listOf(CoroutineLauncher(this, clearData, 1)))
    }

    fun launchProductGroupLoad(clearData: Boolean) {
        applyEvent.value = true
        enqueueActions(listOf(CoroutineLauncher(this, clearData, 0)))
    }

    fun launchFacetLoad(clearData: Boolean) {
        applyEvent.value = true
        enqueueActions(listOf(CoroutineLauncher(this, clearData, 2)))
    }

    fun handleResponse(response: ProductListResponse) {
        val products = response.products
        // Currency comes from the first product only; when there are no products, the value
        // already in filterState is kept.
        if (!products.isNullOrEmpty()) {
            filterState = filterState.copy(currency = response.products?.get(0)?.currency ?: "")
            currency = response.products?.get(0)?.currency ?: ""
        } else {
            currency = filterState.currency
        }

        val sorts = response.sortOptions
        if (sorts != null) {
            val sorted = ArrayList<SortItem>()
            // The list is copied, but its SortItem objects are the response's own, so clearing
            // isSelected here changes them too.
            val remaining = sorts.toMutableList().apply {
                forEach { it.isSelected = false }
            }
            // popularity, when present, always comes first; the rest are ordered by
            // SwitchComparator(23) only when more than one remains.
            val popularity = remaining.find { it.id == "popularity" }
            if (popularity != null) {
                sorted.add(popularity)
                remaining.remove(popularity)
            }
            if (remaining.size > 1) {
                remaining.sortWith(SwitchComparator(23))
            }
            sorted.addAll(remaining)

            // Keeps the saved sort if it is still offered. Otherwise it selects the first entry
            // and stores that entry's id, or "" for a null id. Example: options [price,
            // popularity] with the saved id "newest" selects popularity and saves "popularity".
            val current = sorted.find { it.id == filterState.selectedSortId }
            if (current != null) {
                selectSortItem(sorted, current)
            } else if (sorted.isNotEmpty()) {
                selectSortItem(sorted, sorted[0])
                filterState = filterState.copy(selectedSortId = sorted[0].id ?: "")
            }

            sortOptions.value = sorted.toList()
        }

        val tree = response.categoryTree
        if (tree != null) {
            val mutableTree = tree.toMutableList()
            if (mutableTree.size > 1) {
                mutableTree.sortWith(SwitchComparator(22))
            }
            categoryTree.value = mutableTree.toList()
        }

        // A null sortOptions or categoryTree leaves its LiveData at the last value, but facets and
        // filters are always overwritten, even with null.
        facets.value = response.facets
        filters.value = response.filters
    }

    companion object {
        /**
         * Produces the JSON for categories plus size, colour and brand facets. With product groups
         * selected, each selected category is replaced by the groups found among its direct
         * subcategories. If none match there, the groups found one level deeper are used, and if
         * still none match, the category stays itself. A category without subcategories is kept as
         * is. Example: category A → [A1, A2] with group A2 gives [A2]. If no categories are
         * selected, product groups alone add no category part.
         */
        fun buildCategoryParam(viewModel: FilterViewModel): String {
            val parts = ArrayList<String>()
            val productGroup = viewModel.filterState.selectedProductGroup
            val categories = viewModel.filterState.selectedCategories

            // Category part: if productGroup is non-empty, build intersection list
            if (!productGroup.isNullOrEmpty()) {
                val intersection = ArrayList<CategoryTreeItem>()
                categories?.forEach { cat ->
                    val subs = cat.subCategories
                    if (!subs.isNullOrEmpty()) {
                        var found = false
                        subs.forEach { sub ->
                            productGroup.forEach { p ->
                                if (sub.identifier == p.identifier) {
                                    intersection.add(p)
                                    found = true
                                }
                            }
                        }
                        if (!found) {
                            var foundNested = false
                            subs.forEach { sub ->
                                sub.subCategories?.forEach { nested ->
                                    productGroup.forEach { p ->
                                        if (nested.identifier == p.identifier) {
                                            intersection.add(p)
                                            foundNested = true
                                        }
                                    }
                                }
                            }
                            if (!foundNested) {
                                intersection.add(cat)
                            }
                        }
                    } else {
                        intersection.add(cat)
                    }
                }
                if (intersection.isNotEmpty()) {
                    parts.add(FilterMappers.categoryFacetFilter(intersection))
                }
            } else if (!categories.isNullOrEmpty()) {
                parts.add(FilterMappers.categoryFacetFilter(categories))
            }

            // Facet parts
            viewModel.filterState.selectedSizes?.let {
                if (it.isNotEmpty()) parts.add(FilterMappers.sizeFacetFilter(it))
            }
            viewModel.filterState.selectedColors?.let {
                if (it.isNotEmpty()) parts.add(FilterMappers.colorFamilyFacetFilter(it))
            }
            viewModel.filterState.selectedBrands?.let {
                if (it.isNotEmpty()) parts.add(FilterMappers.brandFacetFilter(it))
            }

            // Empty selections add no part, so with nothing selected this encodes an empty list.
            return FilterMappers.toFacetFilterJson(parts.toList())
        }

        /**
         * Encodes filterState.filterList plus one price-range filter, added when either bound is
         * set; the unset bound stays -1. Example: min 10 and max -1 add Filter(minValue = 10,
         * maxValue = -1).
         */
        fun buildFilterParams(viewModel: FilterViewModel): String {
            val all = ArrayList<Filter>()
            viewModel.filterState.filterList?.let { all.addAll(it) }

            val minVal = viewModel.filterState.selectedMinValue
            val maxVal = viewModel.filterState.selectedMaxValue
            if (minVal != -1 || maxVal != -1) {
                all.add(
                    Filter(
                        filterValueType = "IntegerRangeFilterValue",
                        id = "price-range",
                        minValue = minVal,
                        maxValue = maxVal
                    )
                )
            }
            return FilterMappers.toFilterJson(all.toList())
        }

        /**
         * Matches by id, so every item that shares the chosen id is marked and all others are
         * cleared.
         */
        fun selectSortItem(sortItems: ArrayList<SortItem>, selected: SortItem) {
            sortItems.forEach { it.isSelected = it.id == selected.id }
        }

        fun clearSortSelection(sortItems: ArrayList<SortItem>) {
            sortItems.forEach { it.isSelected = false }
        }
    }
}
