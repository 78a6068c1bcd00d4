/*
 * Shows a searchable, alphabetically sectioned list of brands in a bottom sheet and keeps the
 * user's picks in the view model's selectedBrandsLive. On setup it seeds that selection from the
 * facet values already marked selected in the shared filter state. Row taps and view-model events
 * both go through dispatch, which toggles an item by its value. Search text goes to the view model
 * on every change. Whether the sheet is dismissed or cancelled, the current selection is written
 * to the previous back stack entry under "filter_brand", so the calling screen receives it either
 * way.
 */
package com.lanvifen.androidapp.ui.filter.brandBottomSheet

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController
import app.ui.base.BaseBottomSheet
import app.filter.brand.SearchViewModel as BrandSheetViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lanvifen.androidapp.R
import com.lanvifen.androidapp.data.model.FacetItem
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.SearchBinding
import app.livedata.StickyHeaderDecoration
import app.dialog.DialogUtils
import app.filter.callbacks.FilterState2
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import app.filter.brand.*
import com.lanvifen.androidapp.core.BaseEvent
import app.filter.callbacks.FacetItemEvent
import app.filter.callbacks.FacetItemRemoveEvent
import app.filter.callbacks.FacetItemSelectEvent
import android.view.LayoutInflater
import app.ui.adapter2.AlphabetSectionAdapter
import app.search.brands.HideKeyboardOnTouchListener
import app.support2.PaymentViewUtils

@AndroidEntryPoint
class FilterBrandBottomSheet :
    BaseBottomSheet<SearchBinding, BrandSheetViewModel>(BrandSheetViewModel::class.java) {

    /**
     * Obtained with viewModels(), so it is owned by this fragment; its appliedFacet supplies the
     * starting selection.
     */
    private val filterState by viewModels<FilterState2>()

    /**
     * Assigned at the start of setupViews, before any observer or event collector can reach it.
     */
    private lateinit var brandStickyAdapter : AlphabetSectionAdapter

    override val layoutId: Int get() {
        return R.layout.fragment_filter_brand_bottom_sheet
    }

    override fun setupViews() {
        binding?.viewModel?.analyticsTracker?.trackScreenView("BrandFilterController", "BrandFilterController")

        // The adapter reports row taps through dispatch, the same path that view-model events
        // take.
        brandStickyAdapter = AlphabetSectionAdapter(::dispatch)

        binding?.recyclerView?.apply {
            adapter = brandStickyAdapter
            // The decoration takes the same adapter, so the headers it draws follow the list that
            // was submitted.
            addItemDecoration(StickyHeaderDecoration(brandStickyAdapter, LayoutInflater.from(rootView.context)))
        }

        binding?.viewModel?.pendingBrandsLive?.observe(viewLifecycleOwner) { facetItems ->
            brandStickyAdapter.submitList(facetItems)
        }

        binding?.viewModel?.selectedBrandsLive?.observe(viewLifecycleOwner) { selectedBrands ->
            selectedBrands?.let {
                brandStickyAdapter.setSelection(it)
                // The coroutine runs in the view lifecycle scope, so it is cancelled when the
                // sheet's view is destroyed.
                lifecycleOwner().lifecycleScope.launch(block = BrandSheetUpdateCoroutine(it, this, null) as suspend CoroutineScope.() -> Unit)
            }
        }

        binding?.recyclerView?.addOnItemTouchListener(HideKeyboardOnTouchListener(this, 1))
        binding?.searchView?.let { searchView -> PaymentViewUtils.setSearchHintColor(searchView) }
        lifecycleOwner().lifecycleScope.launch(block = BrandSheetTextCoroutine(this, null) as suspend CoroutineScope.() -> Unit)

        lifecycleOwner().lifecycleScope.launch {
            // Collection lasts for the view's lifetime, and every event goes through the same
            // toggle as a tapped row.
            binding?.viewModel?.events?.collect { event -> dispatch(event) }
        }

        binding?.viewModel?.run {
            val appliedFacet = filterState.appliedFacet
            val selectedBrandsFromPrevious = ArrayList<FacetItem>()
            // For facet values a (selected), b and c (selected), the starting selection is [a, c];
            // a null facet gives an empty list.
            appliedFacet?.facetValues?.forEach { if (it.isSelected) selectedBrandsFromPrevious.add(it) }

            appliedFacetLive.value = appliedFacet
            selectedBrandsLive.value = selectedBrandsFromPrevious.toMutableList()

            // Null facet values leave brandFacets as it was and skip the update.
            appliedFacet?.facetValues?.let { facets ->
                brandFacets = facets
                updateBrandFacets(facets)
            }
        }

        binding?.searchView?.let { searchView -> PaymentViewUtils.setSearchIcon(searchView) }

        binding?.searchView?.findViewById<ImageView>(com.google.android.material.R.id.search_close_btn)
            ?.let { closeButton ->
                closeButton.setOnClickListener {
                    // false sets the query without submitting it; collapsing then closes the
                    // search field.
                    binding?.searchView?.setQuery("", false)
                    binding?.searchView?.onActionViewCollapsed()
                }
            }

        binding?.titleText?.setOnClickListener(BrandSheetClickListener(this, 0))

        binding?.actionButton?.setOnClickListener {
            // Runs before dismiss(), which then hands the selection back.
            binding?.viewModel?.getFacetItemsForSelecteditems()
            dismiss()
        }

        binding?.imageView?.setOnClickListener {
            binding?.searchView?.setQuery("", false)
            binding?.searchView?.onActionViewCollapsed()
        }

        binding?.searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(p0: String?): Boolean {
                return false
            }

            override fun onQueryTextChange(p0: String?): Boolean {
                // A null query is passed on unchanged; returning false leaves the default handling
                // to the SearchView.
                binding?.viewModel?.updateQuery(p0)
                BrandSheetFunction(this@FilterBrandBottomSheet, 0).invoke()
                return false
            }
        })
    }

    override fun dismiss() {
        // Hand the current selection back to the previous screen
        val navController = findNavController()
        val prevBackStackEntry: NavBackStackEntry? = navController.previousBackStackEntry
        if (prevBackStackEntry != null) {
            // A null selection is sent as an empty list, so the receiver always gets a list; with
            // no previous entry nothing is written.
            prevBackStackEntry.savedStateHandle["filter_brand"] = binding?.viewModel?.selectedBrandsLive?.value ?: emptyList<FacetItem>()
        }
        super.dismiss()
    }

    override fun onCancel(dialog: DialogInterface) {
        val navController = findNavController()
        val prevBackStackEntry: NavBackStackEntry? = navController.previousBackStackEntry
        if (prevBackStackEntry != null) {
            // Cancelling, for example by tapping outside the sheet, writes the same key, so a
            // cancelled sheet still returns its selection.
            prevBackStackEntry.savedStateHandle["filter_brand"] = binding?.viewModel?.selectedBrandsLive?.value ?: emptyList<FacetItem>()
        }
        super.onCancel(dialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        DialogUtils.setup(dialog)
        return dialog
    }

    /**
     * The view lifecycle only exists between onCreateView and onDestroyView, so calls outside that
     * span fail.
     */
    fun lifecycleOwner() = viewLifecycleOwner

    /** A brand row was tapped: it is picked or unpicked (matched by value). */
    fun dispatch(event: BaseEvent) {
        // Only the three facet events carry an item; any other event is ignored.
        val item = when (event) {
            is FacetItemEvent -> event.item
            is FacetItemSelectEvent -> event.item
            is FacetItemRemoveEvent -> event.item
            else -> return
        }
        val viewModel = binding?.viewModel ?: return
        // The list is copied so the LiveData receives a new list rather than the one it already
        // holds.
        val selected = viewModel.selectedBrandsLive.value?.toMutableList() ?: mutableListOf()
        val existing = selected.firstOrNull { it.value == item.value }
        // Matching is by value, not identity: with a selection of [a, b], tapping an item whose
        // value is "a" gives [b]; tapping "c" gives [a, b, c].
        if (existing != null) selected.remove(existing) else selected.add(item)
        // Only the tapped item's flag changes; a stored match that is a different object keeps its
        // own flag.
        item.isSelected = existing == null
        viewModel.selectedBrandsLive.value = selected
    }
}
