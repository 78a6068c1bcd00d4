/*
 * Turns values from the filter view model into updates of the filter screen, and user selections
 * back into filter state. One instance is built per observed stream with an integer type, and
 * invoke dispatches on that type. Some branches render data: the sort list, the category tree,
 * facets, the price range and the loading flag. Others store a selection into filterState by
 * copying it and call applyFilters when it differs. The binding and view model are read through
 * the fragment on each access, so the observer keeps nothing besides the fragment and type.
 */
package app.filter.callbacks

import android.view.View
import androidx.lifecycle.viewModelScope
import app.databinding.FilterScreenBindingBase
import timber.log.Timber
import app.productlisting.FilterType as FilterType2
import app.productlisting.ActionRunner
import app.views.ClickUtils
import androidx.navigation.fragment.NavHostFragment
import com.lanvifen.androidapp.data.model.CategoryTreeItem
import com.lanvifen.androidapp.data.model.Facet
import com.lanvifen.androidapp.data.model.FacetItem
import com.lanvifen.androidapp.data.model.FilterItem
import com.lanvifen.androidapp.data.model.SortItem
import com.lanvifen.androidapp.ui.filter.FilterFragment
import app.analytics.AnalyticsUtils
import com.optimizely.ab.OptimizelyUserContext
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import ui.support.SwitchComparator

/**
 * Callback handed out by [FilterFragment]; [type] selects which observed value it handles.
 */
@Suppress("UNCHECKED_CAST")
class FilterObserver(val fragment: FilterFragment, val type: Int) : (Any?) -> Unit {

    /**
     * Nullable because the fragment's binding may be absent. Every use below goes through ?., so
     * an emission that arrives without a view skips the UI work but still updates filterState.
     */
    private val binding: FilterScreenBindingBase?
        get() = fragment.binding as FilterScreenBindingBase?

    private val viewModel: FilterViewModel
        get() = fragment.viewModel as FilterViewModel

    /**
     * Renders the "price-range" filter from a list of FilterItem. A null list, or one without that
     * id, hides the whole content layout.
     */
    private fun bindPriceRange(value: Any?) {
        val filters = value as List<FilterItem>?
        val filter = filters?.firstOrNull { it.id == "price-range" }
        val lab = fragment.navArgs.state.productListResponse?.filters?.firstOrNull { it.id == "price-range" }
        filter?.let {
            binding?.contentLayout?.visibility = View.VISIBLE
            binding?.priceValueText?.text = it.name
            // Missing bounds fall back to 0 and 100.
            val minValue = filter.minRangeValue ?: 0
            val maxValue = filter.maxRangeValue ?: 100

            binding?.viewModel?.selectedCategoryLive?.set(minValue)
            binding?.viewModel?.selectedFacetLive?.set(maxValue)

            // -1 in either selected value means no price was chosen yet. Otherwise the stored
            // choice is clamped into the current bounds and written back. For example, bounds
            // 10..200 with a stored 5..300 display and store 10..200.
            if (viewModel.filterState.selectedMinValue != -1 && viewModel.filterState.selectedMaxValue != -1) {
                val selectedMinValue = if (viewModel.filterState.selectedMinValue < minValue) minValue else viewModel.filterState.selectedMinValue
                val selectedMaxValue = if (viewModel.filterState.selectedMaxValue > maxValue) maxValue else viewModel.filterState.selectedMaxValue
                binding?.priceTextValue?.text = "$selectedMinValue ${viewModel.currency} - $selectedMaxValue ${viewModel.currency}"
                viewModel.filterState = viewModel.filterState.copy(selectedMinValue = selectedMinValue, selectedMaxValue = selectedMaxValue)
            } else {
                binding?.priceTextValue?.text = "$minValue ${viewModel.currency} - $maxValue ${viewModel.currency}"
            }

            // A single-point range cannot be dragged, so the slider is swapped for secondLayout. A
            // reversed range (max below min) changes neither view's visibility.
            if (minValue == maxValue) {
                binding?.priceSlider?.visibility = View.GONE
                binding?.secondLayout?.visibility = View.VISIBLE
            } else if (maxValue > minValue) {
                binding?.priceSlider?.visibility = View.VISIBLE
                binding?.secondLayout?.visibility = View.GONE
                var selectedMaxValue = maxValue
                var selectedMinValue = minValue
                // Each thumb takes the stored value only if it lies inside the bounds, else the
                // bound itself. With bounds 10..200 and stored min 50, max -1, the thumbs start at
                // 50 and 200.
                if (viewModel.filterState.selectedMaxValue != -1 && viewModel.filterState.selectedMaxValue in minValue..maxValue)
                    selectedMaxValue = viewModel.filterState.selectedMaxValue
                if (viewModel.filterState.selectedMinValue != -1 && viewModel.filterState.selectedMinValue in minValue..maxValue)
                    selectedMinValue = viewModel.filterState.selectedMinValue
                binding?.priceSlider?.let { priceSlider ->
                    priceSlider.setValues(listOf(selectedMinValue.toFloat(), selectedMaxValue.toFloat()))
                    // Listeners are cleared before adding, so repeated emissions do not stack
                    // several touch and change listeners on the same slider.
                    priceSlider.clearOnSliderTouchListeners()
                    priceSlider.clearOnChangeListeners()
                    priceSlider.addOnSliderTouchListener(PriceSliderTouchListener(fragment))
                    priceSlider.addOnChangeListener(PriceListener(fragment))
                }
            }

        } ?: run {
            binding?.contentLayout?.visibility = View.GONE
        }
    }

    /**
     * Handles a (checked, product count) pair. Checked means no filter applies, so the counts
     * reset to productCount -1 and filterCount 0. Unchecked stores the reported product count and
     * the view model's count of selected filters.
     */
    private fun onNoFilterChanged(value: Any?) {
        val pair = value as Pair<Boolean, Number>
        val isChecked = pair.first
        if (isChecked) {
            viewModel.viewModelScope.launch(block = NoFilterCloseButtonCoroutine(fragment, null) as suspend CoroutineScope.() -> Unit)
            viewModel.filterState = viewModel.filterState.copy(productCount = -1, filterCount = 0)
            binding?.labelText?.visibility = View.GONE
        } else {
            viewModel.viewModelScope.launch(block = ShowChoicesButtonCoroutine(fragment, pair, null) as suspend CoroutineScope.() -> Unit)
            val filteredProductCount = pair.second
            viewModel.filterState = viewModel.filterState.copy(productCount = filteredProductCount.toInt(), filterCount = viewModel.countSelectedFilters())
            Timber.d(filteredProductCount.toInt().toString())
            viewModel.viewModelScope.launch(block = ResetFilterTitleCoroutine(fragment, null) as suspend CoroutineScope.() -> Unit)
            binding?.labelText?.visibility = View.VISIBLE
        }
        // Runs after filterState has been updated in either branch. The state published to the
        // previous back stack entry under "filter_state" therefore carries the new counts.
        NavHostFragment.findNavController(fragment).previousBackStackEntry?.savedStateHandle?.set("filter_state", viewModel.filterState)
    }

    /**
     * Rebinds the sizes facet with the incoming list and stores it as the size selection.
     */
    private fun onSizesSelected(value: Any?) {
        val list = value as List<FacetItem>?
        if (list != null)
            binding?.sizesFacet1View?.let { FilterFragment.bindFacetItems(it, list) }
        // A stored null is compared as an empty list, so an incoming empty list counts as
        // unchanged and does not trigger applyFilters.
        if ((viewModel.filterState.selectedSizes ?: emptyList()) != list) {
            viewModel.filterState = viewModel.filterState.copy(selectedSizes = list)
            viewModel.applyFilters()
        }
    }

    /**
     * Same pattern as the size selection, for the color facet and selectedColors.
     */
    private fun onColorsSelected(value: Any?) {
        val list = value as List<FacetItem>?
        if (list != null)
            binding?.colorFacet1View?.let { FilterFragment.bindFacetItems(it, list) }
        if ((viewModel.filterState.selectedColors ?: emptyList()) != list) {
            viewModel.filterState = viewModel.filterState.copy(selectedColors = list)
            viewModel.applyFilters()
        }
    }

    /**
     * Same pattern again, for the brand facet and selectedBrands.
     */
    private fun onBrandsSelected(value: Any?) {
        val list = value as List<FacetItem>?
        if (list != null)
            binding?.brandFacet2View?.let { FilterFragment.bindFacetItems(it, list) }
        if ((viewModel.filterState.selectedBrands ?: emptyList()) != list) {
            viewModel.filterState = viewModel.filterState.copy(selectedBrands = list)
            viewModel.applyFilters()
        }
    }

    override fun invoke(value: Any?) {
        when (type) {
            // Category selection. A changed selection also drops selectedProductGroup, since
            // product groups are derived from the selected categories in branch 2.
            0 -> {
                val categories = value as List<CategoryTreeItem>?
                if ((viewModel.filterState.selectedCategories ?: emptyList()) != categories) {
                    viewModel.filterState = viewModel.filterState.copy(selectedCategories = categories, selectedProductGroup = null)
                    viewModel.applyFilters()
                }
                // On a PRODUCT_FOR_CATEGORY page the category facet is hidden by branch 2, so it
                // is only rebound on other page types.
                if (fragment.navArgs.state.productPageType != FilterType2.PRODUCT_FOR_CATEGORY)
                    categories?.let { list -> binding?.categoryFacet1View?.let { FilterFragment.bindCategoryFacet(it, list) } }
            }
            // Sort options. A null list hides the sort section.
            1 -> {
                val list = value as List<SortItem>?
                if (list != null) {
                    binding?.firstLayout?.visibility = View.VISIBLE
                    fragment.sortAdapter.submitList(list)
                    // The full refresh is forced on top of submitList, because items whose
                    // isSelected flag was mutated in place may compare as unchanged to the
                    // adapter's diffing.
                    fragment.sortAdapter.notifyDataSetChanged()
                    val selectedItem = list.firstOrNull { item -> item.isSelected }
                    if (selectedItem != null) {
                        val selectedIndex = list.indexOf(selectedItem)
                        // On the first load, a selected option at index 2 or later is jumped to
                        // without animation. Later selections, and first-load indexes 0 and 1,
                        // scroll smoothly. firstLoad is only cleared once some option is selected.
                        if (viewModel.firstLoad && selectedIndex > 1)
                            binding?.listView?.scrollToPosition(selectedIndex)
                        else
                            binding?.listView?.smoothScrollToPosition(selectedIndex)
                        viewModel.firstLoad = false
                    }
                } else {
                    binding?.firstLayout?.visibility = View.GONE
                }
            }
            // Category tree. An empty or null list hides both the type-of section and the category
            // facet.
            2 -> {
                val categories = value as List<CategoryTreeItem>?
                val size = categories?.size ?: 0
                if (size > 0) {
                    // On a page for one category, the current category is shown as a type-of list
                    // of its subcategories instead of as a facet.
                    if (fragment.navArgs.state.productPageType == FilterType2.PRODUCT_FOR_CATEGORY) {
                        binding?.categoryFacet1View?.visibility = View.GONE
                        // Look for the current category among the sub categories first, then among the top level ones
                        var category: CategoryTreeItem? = null
                        // Matches against the subcategories compare trimmed identifiers. Because
                        // the loop keeps going, a later parent's match replaces an earlier one.
                        if (categories != null) {
                            for (parent in categories) {
                                val match = parent.subCategories?.firstOrNull {
                                    it.identifier?.trim() == fragment.navArgs.state.categoryId.trim()
                                }
                                if (match != null) category = match
                            }
                        }
                        // The top-level fallback compares identifiers without trimming, and the
                        // last matching parent wins.
                        if (category == null && categories != null) {
                            for (parent in categories) {
                                if (parent.identifier == fragment.navArgs.state.categoryId) category = parent
                            }
                        }
                        val selectedCategory = category
                        selectedCategory?.let { current ->
                            val subCategories = current.subCategories
                            if (!subCategories.isNullOrEmpty()) {
                                val items = ArrayList<CategoryTreeItem>()
                                // The parent row counts as selected exactly when no category is
                                // selected, which acts as an "all" entry at the top of the list.
                                current.isSelected = viewModel.filterState.selectedCategories.isNullOrEmpty()
                                items.add(current)
                                val visibleSubCategories = ArrayList<CategoryTreeItem>()
                                for (sub in subCategories) {
                                    // Subcategories with a null or zero productCount are left out,
                                    // both from the list and from what the click action receives.
                                    if ((sub.productCount ?: 0) > 0) visibleSubCategories.add(sub)
                                }
                                for (sub in visibleSubCategories) {
                                    viewModel.filterState.selectedCategories?.forEach { filterCat ->
                                        if (filterCat.identifier == sub.identifier)
                                            sub.isSelected = true
                                    }
                                }
                                // Only the subcategories are sorted; the current category stays
                                // first.
                                items.addAll(visibleSubCategories.sortedWith(SwitchComparator(21)))
                                val typeOfAdapter = fragment.typeOfAdapter
                                val categoryId = fragment.navArgs.state.categoryId
                                typeOfAdapter.categoryId = categoryId
                                typeOfAdapter.submitList(items.toList())
                                typeOfAdapter.notifyDataSetChanged()
                                // Scrolls to the first selected row, which is the parent row
                                // whenever no category is selected.
                                items.firstOrNull { it.isSelected }?.let { selectedItem ->
                                    binding?.typeOfListView?.scrollToPosition(items.indexOf(selectedItem))
                                }
                                viewModel.viewModelScope.launch(block = TypeOfTitleCoroutine(fragment, current, null) as suspend CoroutineScope.() -> Unit)
                                binding?.thirdLayout?.visibility = View.VISIBLE
                                // Clicks on the section are throttled to one per 500 ms and get
                                // the current category and its visible subcategories.
                                binding?.thirdLayout?.let { layout ->
                                    ClickUtils.setThrottledClickListener(layout, 500L, ActionRunner(fragment, current, visibleSubCategories, 14))
                                }
                            } else {
                                binding?.thirdLayout?.let { it.visibility = View.GONE }
                            }
                        } ?: run {
                            // No category matched the page's categoryId, so the adapter is emptied
                            // and the section hidden.
                            val typeOfAdapter = fragment.typeOfAdapter
                            typeOfAdapter.categoryId = fragment.navArgs.state.categoryId
                            typeOfAdapter.submitList(emptyList<Any?>())
                            typeOfAdapter.notifyDataSetChanged()
                            binding?.thirdLayout?.visibility = View.GONE
                        }
                    } else {
                        // Other page types show a category facet built from the top-level
                        // categories that have products.
                        val items = arrayListOf<CategoryTreeItem>().apply {
                            categories?.forEach { cat ->
                                if ((cat.productCount ?: 0) > 0) add(cat)
                            }
                        }
                        if (items.isEmpty()) {
                            binding?.categoryFacet1View?.visibility = View.GONE
                        } else {
                            binding?.categoryFacet1View?.let {
                                // The facet is bound with the current selection, while the click
                                // listener below receives the filtered top-level items.
                                FilterFragment.bindCategoryFacet(it, viewModel.filterState.selectedCategories ?: emptyList())
                            }
                            binding?.thirdLayout?.visibility = View.GONE
                            binding?.categoryFacet1View?.let { view ->
                                view.visibility = View.VISIBLE
                                viewModel.viewModelScope.launch(block = CategoriesTitleCoroutine(view, fragment, null) as suspend CoroutineScope.() -> Unit)
                                view.setOnFacetClickListener(FilterClickListener(fragment, items, 0))
                            }
                        }
                    }

                    //Bind product group
                    val items_ = arrayListOf<CategoryTreeItem>().apply {
                        // Collects every node at depths one to three whose identifier matches a
                        // selected category. A node matched by several selected entries is added
                        // once per match.
                        categories?.forEach { cat1 ->
                            viewModel.filterState.selectedCategories?.forEach { filterCat ->
                                if (cat1.identifier == filterCat.identifier)
                                    add(cat1)
                            }
                            cat1.subCategories?.forEach { cat2 ->
                                viewModel.filterState.selectedCategories?.forEach { filterCat ->
                                    if (cat2.identifier == filterCat.identifier)
                                        add(cat2)
                                }
                                cat2.subCategories?.forEach { cat3 ->
                                    viewModel.filterState.selectedCategories?.forEach { filterCat ->
                                        if (cat3.identifier == filterCat.identifier)
                                            add(cat3)
                                    }
                                }
                            }
                        }
                    }
                    // contain becomes true when any top-level category is selected.
                    var contain = false
                    categories?.forEach { cat1 ->
                        viewModel.filterState.selectedCategories?.forEach { filterCat ->
                            if (cat1.identifier == filterCat.identifier)
                                contain = true
                        }
                    }
                    var hasProductGroup = false
                    // A product group exists only when no top-level category is selected and some
                    // collected node has children. For example, selecting a second-level node with
                    // subcategories gives true. Adding its top-level parent to the selection gives
                    // false.
                    if (!contain)
                        items_.forEach { cat ->
                            if (cat.subCategories?.isNotEmpty() == true)
                                hasProductGroup = true
                        }
                    if (!hasProductGroup) {
                        // productCount -1 is the value set when the no-filter option is checked.
                        // Only then is a stale product-group selection cleared here.
                        if (viewModel.filterState.productCount == -1)
                            viewModel.filterState = viewModel.filterState.copy(selectedProductGroup = null)
                    } else {
                        // The product-group facet is bound with the stored product-group
                        // selection.
                        binding?.productGroupFacetView?.let {
                            FilterFragment.bindCategoryFacet(it, viewModel.filterState.selectedProductGroup ?: emptyList())
                        }
                        //Update all tree selection based on user selection in filterstate --- Start
                        //Step 1 reset all tree status
                        viewModel.filterState.selectedCategories?.forEach { cat ->
                            cat.subCategories?.forEach { cat2 ->
                                cat2.isSelected = false
                            }
                            // First every second- and third-level flag under the selected
                            // categories is cleared, so that only current product-group entries
                            // end up marked.
                            cat.subCategories?.forEach { cat2 ->
                                cat2.subCategories?.forEach { cat3 ->
                                    cat3.isSelected = false
                                }
                            }
                        }
                        // Then each stored product-group entry re-marks matching nodes at levels
                        // two and three, by identifier.
                        viewModel.filterState.selectedProductGroup?.forEach { cat1 ->
                            viewModel.filterState.selectedCategories?.forEach { cat ->
                                cat.subCategories?.forEach { cat2 ->
                                    if (cat2.identifier == cat1.identifier)
                                        cat2.isSelected = true
                                    // The third-level check is not guarded by the second-level
                                    // match, so deeper nodes are marked independently.
                                    cat2.subCategories?.forEach { cat3 ->
                                        if (cat3.identifier == cat1.identifier)
                                            cat3.isSelected = true
                                    }
                                }
                            }
                            //Update the item of product group
                            items_.forEach { cat ->
                                cat.subCategories?.forEach { cat2 ->
                                    if (cat2.identifier == cat1.identifier)
                                        cat2.isSelected = true
                                    cat2.subCategories?.forEach { cat3 ->
                                        if (cat3.identifier == cat1.identifier)
                                            cat3.isSelected = true
                                    }
                                }
                            }
                        }
                    }

                    //Update all tree selection based on user selection in filterstate --- End
                    binding?.productGroupFacetView?.let { view ->
                        if (hasProductGroup) view.visibility = View.VISIBLE
                        else view.visibility = View.GONE
                        // The title coroutine and click listener are attached even when the view
                        // is hidden.
                        viewModel.viewModelScope.launch(block = ProductGroupTitleCoroutine(view, fragment, null) as suspend CoroutineScope.() -> Unit)
                        view.setOnFacetClickListener(FilterClickListener(fragment, items_, 1))
                    }
                } else {
                    binding?.thirdLayout?.visibility = View.GONE
                    binding?.categoryFacet1View?.visibility = View.GONE
                }
            }
            // Facets. Sizes, colors and brands are each looked up by a fixed facet id, and each
            // view is hidden when its facet is absent or has no value with a positive count.
            3 -> {
                val facets = value as List<Facet>?
                val sizeFacet = facets?.firstOrNull { it.id == "p_size_filter" }
                if (sizeFacet != null && facets != null) {
                    // Every facet carrying the size id is kept when at least one of its values has
                    // a positive count. Unlike colors and brands, the listener receives facets
                    // rather than values.
                    val validSizes = mutableListOf<Facet>()
                    facets.filter { it.id == "p_size_filter" }.forEach { facet ->
                        if (facet.facetValues?.any { item -> (item.count ?: 0) > 0 } == true)
                            validSizes.add(facet)
                    }
                    if (validSizes.isEmpty()) {
                        binding?.sizesFacet1View?.visibility = View.GONE
                    } else {
                        binding?.sizesFacet1View?.let { view ->
                            view.visibility = View.VISIBLE
                            viewModel.viewModelScope.launch(block = SizeTitleCoroutine(view, fragment, null) as suspend CoroutineScope.() -> Unit)
                            view.setOnFacetClickListener(FilterClickListener(fragment, validSizes, 2))
                        }
                    }
                } else {
                    binding?.sizesFacet1View?.visibility = View.GONE
                }

                val colorFacet = facets?.firstOrNull { it.id == "p_color_families" }
                if (colorFacet != null) {
                    val colors = ArrayList<FacetItem>()
                    // Values with a null or zero count are dropped.
                    colorFacet.facetValues?.forEach { item ->
                        if ((item.count ?: 0) > 0) colors.add(item)
                    }
                    if (colors.isEmpty()) {
                        binding?.colorFacet1View?.visibility = View.GONE
                    } else {
                        // Selection is restored by matching on value, so fresh facet items from a
                        // new response keep the user's earlier choices.
                        colors.forEach { item ->
                            viewModel.filterState.selectedColors?.forEach { selected ->
                                if (selected.value == item.value) item.isSelected = true
                            }
                        }
                        binding?.colorFacet1View?.let { view ->
                            view.visibility = View.VISIBLE
                            viewModel.viewModelScope.launch(block = ColorFamiliesTitleCoroutine(view, fragment, null) as suspend CoroutineScope.() -> Unit)
                            // The trailing 0 and the 1 given to the brand listener below tell the
                            // two FacetSelectListener instances apart.
                            view.setOnFacetClickListener(FacetSelectListener(fragment, colorFacet, colors, 0))
                        }
                    }
                } else {
                    binding?.colorFacet1View?.visibility = View.GONE
                }

                val brandFacet = facets?.firstOrNull { it.id == "p_brand_name" }
                if (brandFacet != null) {
                    val brands = ArrayList<FacetItem>()
                    // Same filtering and selection restore as for colors, for the "p_brand_name"
                    // facet.
                    brandFacet.facetValues?.forEach { item ->
                        if ((item.count ?: 0) > 0) brands.add(item)
                    }
                    if (brands.isEmpty()) {
                        binding?.brandFacet2View?.visibility = View.GONE
                    } else {
                        brands.forEach { item ->
                            viewModel.filterState.selectedBrands?.forEach { selected ->
                                if (selected.value == item.value) item.isSelected = true
                            }
                        }
                        binding?.brandFacet2View?.let { view ->
                            view.visibility = View.VISIBLE
                            viewModel.viewModelScope.launch(block = BrandNameTitleCoroutine(view, fragment, null) as suspend CoroutineScope.() -> Unit)
                            view.setOnFacetClickListener(FacetSelectListener(fragment, brandFacet, brands, 1))
                        }
                    }
                } else {
                    binding?.brandFacet2View?.visibility = View.GONE
                }
            }
            4 -> bindPriceRange(value)
            5 -> onNoFilterChanged(value)
            // Loading flag. The cast is non-null, so this stream must not emit null.
            6 -> {
                val loading = value as Boolean
                binding?.progressBar?.visibility = if (loading) View.VISIBLE else View.GONE
            }
            // Product-group selection. It follows the same compare, store and applyFilters pattern
            // as the facet selections, with a null stored value treated as an empty list.
            7 -> {
                val list = value as List<CategoryTreeItem>?
                if (list != null)
                    binding?.productGroupFacetView?.let { FilterFragment.bindCategoryFacet(it, list) }
                if ((viewModel.filterState.selectedProductGroup ?: emptyList()) != list) {
                    viewModel.filterState = viewModel.filterState.copy(selectedProductGroup = list)
                    viewModel.applyFilters()
                }
            }
            8 -> onSizesSelected(value)
            9 -> onColorsSelected(value)
            10 -> onBrandsSelected(value)
            else -> {
                // Any other type carries the experiment user context, and a "filter" event is
                // tracked with attributes built from the fragment's context. requireContext is
                // called even when the value is null, so this path throws if the fragment is not
                // attached.
                val client = value as OptimizelyUserContext?
                val context = fragment.requireContext()
                val attributes = AnalyticsUtils.getAttributes(context)
                client?.trackEvent("filter", attributes)
            }
        }
    }
}
