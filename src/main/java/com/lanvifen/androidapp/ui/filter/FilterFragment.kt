/*
 * Runs the product filter screen: sort options, a category list, and facet rows for category,
 * product group, size, color and brand. The incoming FilterState from the nav arguments is stored
 * in the view model, bound to the facet rows and published to the previous back stack entry under
 * "filter_state". Clicks from both adapters come back through dispatch, which writes copies of the
 * view model's filterState. The apply button hands that state to MainActivity's view model and
 * pops the screen after a delay. Values picked on facet screens arrive as entries in this screen's
 * own savedStateHandle, which onViewCreated observes.
 */
package com.lanvifen.androidapp.ui.filter

import app.ui.adapters.SelectableItemAdapter as ProductFilterAdapter
import adapters.SortFilterAdapter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import app.bridge.HiltFragmentBase as BaseFragment
import androidx.navigation.fragment.NavHostFragment
import com.lanvifen.androidapp.R
import com.lanvifen.androidapp.core.BaseEvent
import com.lanvifen.androidapp.data.model.CategoryTreeItem
import com.lanvifen.androidapp.data.model.FacetItem
import com.lanvifen.androidapp.ui.main.MainActivity
import com.lanvifen.androidapp.utils.CenterLayoutManager
import com.lanvifen.androidapp.utils.widget.FilterFacetItemView
import app.databinding.FilterScreenBindingBase as FragmentFilterBinding
import app.filter.callbacks.CategoryToggleEvent as CategoryItemClickEvent
import app.filter.callbacks.FilterFragmentArgs
import app.filter.callbacks.FilterState2 as FilterScreenViewModel
import app.filter.callbacks.FilterViewModel
import app.filter.callbacks.SortItemEvent as SortItemClickEvent


import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import recycler.addItemSpacing
import app.support2.PaymentViewUtils.Companion.setOnDebouncedClickListener as setThrottledClick
import app.filter.callbacks.*
import com.lanvifen.androidapp.utils.widget.FilterFacetItemView as FacetView

/**
 * viewModel comes from the base class and holds filterState; screenViewModel is a separate
 * FilterState2 scoped to this fragment.
 */
class FilterFragment : BaseFragment<FragmentFilterBinding, FilterViewModel>(7) {

    /**
     * initViews reads productListResponse, posCollabBanner and the whole state from these
     * arguments.
     */
    val navArgs by navArgs<FilterFragmentArgs>()
    private val screenViewModel: FilterScreenViewModel by viewModels()

    lateinit var sortAdapter: SortFilterAdapter
    lateinit var productAdapter: ProductFilterAdapter

    /** The "type of" list's adapter, as the observers name it. */
    val typeOfAdapter: ProductFilterAdapter get() = productAdapter

    /** The facet sheets' shared selection holder. */
    val sharedViewModel: FilterScreenViewModel get() = screenViewModel
    /**
     * A second viewModels() delegate; with the same owner and class, ViewModelProvider's default
     * key resolves it to the same instance as screenViewModel.
     */
    val facetViewModel: Lazy<FilterScreenViewModel> = viewModels()

    /** Rebinds the selections and reloads the facets for them. */
    fun refreshFilters() {
        // The rows are rebound before applyFilters starts its reload, so they show the current
        // selections first.
        bindFilterState(viewModel.filterState)
        viewModel.applyFilters()
    }

    fun post(action: () -> Unit) {
        // view.post always returns a non-null Boolean, so the elvis runs action synchronously only
        // when there is no view, either before it is created or after it is destroyed.
        view?.post { action() } ?: action()
    }

    override fun getLayoutResId(): Int = R.layout.fragment_filter

    override fun initViews(mInstanceState: Bundle?) {

        // popBackStack only schedules the pop, so setup keeps running until the same null check
        // ends it at the elvis return below.
        if (navArgs.state.productListResponse == null) {
            NavHostFragment.findNavController(this).popBackStack()
        }

        binding?.viewModel?.analytics?.trackScreen(
            "Filter_Page",
            "Filter_Page"
        )

        viewModel.viewModelScope.launch(block = SortByTitleCoroutine(this, null) as suspend CoroutineScope.() -> Unit)

        // TOP BACK
        binding?.toolbar?.setNavigationOnClickListener {
            NavHostFragment.findNavController(this).popBackStack()
        }

        // RESET FILTER
        binding?.tvResetFilter?.setThrottledClick(500L) {
            resetSavedFilterState()
            // The saved state is emptied before FilterFragmentActions kind 1 runs.
            FilterFragmentActions(this, 1)()
        }

        // APPLY FILTER
        binding?.btnApplyFilter?.setThrottledClick(500L) {
            // The 500 ms is the debounce interval passed to the click helper.
            applyFilters()
        }

        // SORT RECYCLER VIEW
        sortAdapter = SortFilterAdapter(::dispatch, false)
        // Sort clicks reach dispatch as SortItemClickEvent through the ::dispatch reference given
        // to this adapter.
        binding?.rvSortFilter?.apply {
            layoutManager = CenterLayoutManager(requireContext())
            adapter = sortAdapter
            isNestedScrollingEnabled = false
            this.addItemSpacing(R.dimen.space_8)
        }

        // PRODUCT ADAPTER
        val productAdapter = ProductFilterAdapter(cart.callbacks.EventDispatchFunction(1, this, FilterFragment::class.java, "dispatch", "dispatch(Lcom/lanvifen/androidapp/core/BaseEvent;)V", 0, 14))

        viewModel.viewModelScope.launch {
            // viewModelScope dispatches on Main.immediate, so this block can start before the
            // field is assigned below; it is given the local adapter, not the field.
            CategoryTitleLoader(productAdapter, this@FilterFragment).load()
        }

        this.productAdapter = productAdapter
        binding?.rvProductFilter?.apply {
            adapter = productAdapter
            isNestedScrollingEnabled = false
            this.addItemSpacing(R.dimen.space_8)
        }

        // OBSERVERS  =======
        binding?.viewModel?.sortByTitleList?.observe(viewLifecycleOwner) { items ->
            FilterObserver(this, 1)(items)
        }

        // Each LiveData goes to FilterObserver with its own kind number; viewLifecycleOwner stops
        // delivery at onDestroyView.
        binding?.viewModel?.categoryTitleList?.observe(viewLifecycleOwner) { items ->
            FilterObserver(this, 2)(items)
        }

        binding?.viewModel?.categoryList?.observe(viewLifecycleOwner) {
            FilterObserver(this, 3)(it)
        }

        binding?.viewModel?.productGroupList?.observe(viewLifecycleOwner) {
            FilterObserver(this, 4)(it)
        }

        binding?.viewModel?.collabNavigate?.observe(viewLifecycleOwner) {
            FilterObserver(this, 5)(it)
        }

        binding?.viewModel?.alsaVia?.observe(viewLifecycleOwner) { items ->
            FilterObserver(this, 6)(items)
        }

        // The state is stored before the early return, so the view model holds it even when there
        // is no response.
        viewModel.filterState = navArgs.state

        // With no response, the binding, banner handling, publishing and analytics below are all
        // skipped.
        val response = navArgs.state.productListResponse ?: return
        viewModel.setupFilters(response)

        // The reset writes an empty FilterState, then the publish below overwrites it, so the
        // previous entry ends up holding the current state.
        resetSavedFilterState()
        bindFilterState(navArgs.state)
        // -1 means no banner position; any other value is sent as Pair(false, position) to the
        // collabNavigate observer above.
        if (navArgs.state.posCollabBanner != -1) {
            viewModel.collabNavigate.value = Pair(false, navArgs.state.posCollabBanner)
        } else {
            viewModel.viewModelScope.launch(block = NoFilterCloseButtonCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
        }

        NavHostFragment.findNavController(this).previousBackStackEntry?.savedStateHandle?.set(
            "filter_state",
            viewModel.filterState
        )

        binding?.viewModel?.analytics?.let { analytics ->
            val bundle = Bundle()
            bundle.putAll(analytics.createBaseBundle())
            analytics.firebaseAnalytics.logEvent("filter_open", bundle)
        }
    }

    /**
     * Only sort and category clicks are handled; any other event is ignored.
     */
    private fun dispatch(event: BaseEvent) {
        when (event) {
            // ─── SORT ───
            is SortItemClickEvent -> {
                binding?.viewModel?.let { filterViewModel ->
                    val selected = event.item
                    // The list is copied, so assigning it back gives the LiveData a new list
                    // instance.
                    val uiListCategory =
                        filterViewModel.sortByTitleList.value?.toMutableList()
                    uiListCategory?.let { FilterViewModel.clearSortSelection(ArrayList(it)) }
                    uiListCategory?.let { FilterViewModel.selectSortItem(ArrayList(it), selected) }
                    filterViewModel.sortByTitleList.value = uiListCategory?.toList()
                    // A sort item with a null id is stored as "".
                    filterViewModel.filterState = filterViewModel.filterState.copy(
                        selectedSortId = selected.id ?: ""
                    )
                }
                // A sort change is only published; unlike a category change, it does not call
                // applyFilters.
                NavHostFragment.findNavController(this).previousBackStackEntry?.savedStateHandle?.set(
                    "filter_state",
                    viewModel.filterState
                )
            }

            is CategoryItemClickEvent -> {
                // Toggling matches by identifier. Example: with [A(id 1)], clicking id 1 removes
                // A, the list is empty and both selections become null; clicking B(id 2) gives [A,
                // B], and if neither has subCategories the product group is cleared too.
                if (!event.isProductGroup) {
                    val uiProductList = (viewModel.filterState.productList
                        ?: emptyList()).toMutableList()
                    val toggledProduct = event.product

                    val existing: CategoryTreeItem? =
                        uiProductList.find { it.identifier == toggledProduct.identifier }

                    if (existing != null) {
                        uiProductList.remove(existing)
                    } else {
                        uiProductList.add(toggledProduct)
                    }

                    if (uiProductList.isEmpty()) {
                        viewModel.filterState = viewModel.filterState.copy(
                            selectedCategories = null,
                            selectedProductGroup = null
                        )
                    } else if (!uiProductList.any { !it.subCategories.isNullOrEmpty() }) {
                        viewModel.filterState = viewModel.filterState.copy(
                            selectedCategories = uiProductList.toList(),
                            selectedProductGroup = null
                        )
                    } else {
                        // At least one item has subCategories, so selectedProductGroup is kept.
                        viewModel.filterState = viewModel.filterState.copy(
                            selectedCategories = uiProductList.toList()
                        )
                    }
                } else {
                    // A product group click clears the category selection.
                    viewModel.filterState = viewModel.filterState.copy(
                        selectedCategories = null
                    )
                }
                // Every category click reloads the facets, whichever branch ran.
                viewModel.applyFilters()
            }
        }
    }

    companion object {
        fun bindFacetItems(view: FacetView, list: List<FacetItem>) = view.bindFacet(list)

        @JvmName("bindCategoryFacetOf") fun bindCategoryFacet(view: FacetView, list: List<CategoryTreeItem>) = view.bindCategoryFacet(list)

        /**
         * Shows the titles joined with ", " and the list size as the count. ["Tops", "Jeans"]
         * gives "Tops, Jeans" and "2". An item with no title is skipped in the text but
         * still counted.
         */
        private fun FilterFacetItemView.bindCategoryFacet(
            list: List<CategoryTreeItem>
        ) {
            if (list.isNotEmpty()) {
                val joinedString = buildString {
                    list.forEach { item ->
                        val title = item.title ?: return@forEach
                        // isEmpty checks the builder, so the first title actually written gets no
                        // separator, even when earlier items were skipped.
                        if (isEmpty()) {
                            append(title)
                        } else {
                            append(", ").append(title)
                        }
                    }
                }
                setDescriptionText(joinedString)
                setCountText(list.size.toString())
            } else {
                // An empty list clears both texts instead of leaving stale values.
                setDescriptionText(null)
                setCountText(null)
            }
        }

        /**
         * Same rules as bindCategoryFacet, using name: ["M", null, "L"] gives "M, L" and count
         * "3".
         */
        private fun FilterFacetItemView.bindFacet(
            list: List<FacetItem>
        ) {
            if (list.isNotEmpty()) {
                val joinedString = buildString {
                    list.forEach { item ->
                        val name = item.name ?: return@forEach
                        if (isEmpty()) {
                            append(name)
                        } else {
                            append(", ").append(name)
                        }
                    }
                }
                setDescriptionText(joinedString)
                setCountText(list.size.toString())
            } else {
                setDescriptionText(null)
                setCountText(null)
            }
        }

        /** The filter screen's dispatch as EventDispatchFunction (kinds 13 and 14) calls it. */
        fun handleEvent(fragment: FilterFragment, event: BaseEvent) = fragment.dispatch(event)
    }

    /**
     * The five rows are bound separately; a null list binds as empty, which clears that row.
     */
    fun bindFilterState(state: FilterState) {
        binding?.tvCategory?.apply {
            bindCategoryFacet(
                list = state.productList ?: emptyList()
            )
        }

        binding?.tvProductGroup?.apply {
            bindCategoryFacet(
                list = state.subProductList ?: emptyList()
            )
        }

        binding?.tvSize?.apply {
            bindFacet(
                list = state.sizeList ?: emptyList()
            )
        }

        binding?.tvColor?.apply {
            bindFacet(
                list = state.colorList ?: emptyList()
            )
        }

        binding?.tvBrand?.apply {
            bindFacet(
                list = state.brandList ?: emptyList()
            )
        }
    }

    /**
     * After the remove and set, the key holds a default FilterState rather than being absent.
     */
    fun resetSavedFilterState() {
        NavHostFragment.findNavController(this).previousBackStackEntry
            ?.savedStateHandle?.remove<FilterState>("filter_state")
        NavHostFragment.findNavController(this).previousBackStackEntry
            ?.savedStateHandle?.set("filter_state", FilterState())
    }

    fun applyFilters() {
        // The cast throws ClassCastException unless the host activity is MainActivity.
        val activity = (activity as MainActivity)
        activity.viewModel.filterState.value = viewModel.filterState
        showProgress()
        // The progress indicator shows for the 500 ms before the pop.
        runDelayed(500L) {
            NavHostFragment.findNavController(this).popBackStack()
        }
    }

    /**
     * Leaving pauses this fragment, so any exit, applyFilters included, leaves an empty
     * FilterState under "filter_state"; the applied state reaches MainActivity's view model
     * instead.
     */
    override fun onPause() {
        resetSavedFilterState()
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These keys are read from this screen's own entry. getLiveData emits any stored value
        // when first observed and again on each later set.
        NavHostFragment.findNavController(this).currentBackStackEntry
            ?.savedStateHandle?.let { handle ->

                handle.getLiveData<List<CategoryTreeItem>>("filter_category")
                    .observe(viewLifecycleOwner) { id ->
                        FilterObserver(this, 0)(id)
                    }

                handle.getLiveData<List<CategoryTreeItem>>("filter_product_group")
                    .observe(viewLifecycleOwner) { id ->
                        FilterObserver(this, 7)(id)
                    }

                // Size, color and brand arrive as List<String>, while the category and product
                // group keys carry CategoryTreeItem lists.
                handle.getLiveData<List<String>>("filter_size")
                    .observe(viewLifecycleOwner) { filterSize ->
                        FilterObserver(this, 8)(filterSize)
                    }

                handle.getLiveData<List<String>>("filter_color")
                    .observe(viewLifecycleOwner) { filterColor ->
                        FilterObserver(this, 9)(filterColor)
                    }

                handle.getLiveData<List<String>>("filter_brand")
                    .observe(viewLifecycleOwner) { filterBrand ->
                        FilterObserver(this, 10)(filterBrand)
                    }
            }
    }
}
