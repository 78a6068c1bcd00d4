/*
 * Lets the user pick colours in a bottom sheet, with the selection held in the view model's
 * selectedColorsLive. On setup it seeds the view model from the shared filter state's pending
 * facet. Taps and view-model events both go through dispatch, which hands the toggling to the view
 * model and then redraws the list. Closing the sheet from the title, the close image or the action
 * button, or cancelling it, writes the selected colours to the previous back stack entry under
 * "filter_color".
 */
package com.lanvifen.androidapp.ui.filter.colorBottomSheet

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController
import app.ui.base.BaseBottomSheet
import app.filter.FilterViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lanvifen.androidapp.R
import com.lanvifen.androidapp.data.model.FacetItem
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ListScreenBinding3 as ListScreenBinding
import app.dialog.DialogUtils
import app.filter.callbacks.FilterState2
import kotlinx.coroutines.launch
import com.lanvifen.androidapp.core.BaseEvent
import app.filter.callbacks.FacetItemEvent
import app.filter.callbacks.FacetItemRemoveEvent
import app.filter.callbacks.FacetItemSelectEvent
import app.ui.adapters.MultiTypeAdapter

@AndroidEntryPoint
class FilterColorBottomSheet : BaseBottomSheet<ListScreenBinding, FilterViewModel>(
    FilterViewModel::class.java
) {

    private val filterState by viewModels<FilterState2>()

    /**
     * Assigned in setupViews; dispatch and showColors use it, so they must not run before setup.
     */
    lateinit var colorAdapter: MultiTypeAdapter

    override val layoutId: Int get() {
        return R.layout.fragment_filter_color_bottom_sheet
    }

    override fun setupViews() {
        binding?.viewModel?.analyticsHelper?.trackScreenView(
            "ColorFilterController",
            "ColorFilterController",
        )

        colorAdapter = MultiTypeAdapter(::dispatch, 0.toByte())
        // Observers and the event collector below are only registered after the adapter exists.
        binding?.recyclerView?.adapter = colorAdapter

        binding?.viewModel?.colorsLive?.observe(viewLifecycleOwner) { facets ->
            colorAdapter.submitList(facets)
        }

        binding?.viewModel?.selectedColorsLive?.observe(viewLifecycleOwner) { selectedColors ->

            colorAdapter.setSelection(selectedColors)

        }

        lifecycleOwner().lifecycleScope.launch {
            binding?.viewModel?.events?.collect { event -> dispatch(event) }
        }

        binding?.viewModel?.run {
            val pendingFacet = filterState.pendingFacet
            val selectedColorsFromPrevious = ArrayList<FacetItem>()
            // For pending values red (selected) and blue, the starting selection is [red]; a null
            // pending facet gives an empty list.
            pendingFacet?.facetValues?.forEach { if (it.isSelected) selectedColorsFromPrevious.add(it) }

            // The pending facet from the filter state is stored as the view model's applied facet.
            appliedFacetLive.value = pendingFacet
            selectedColorsLive.value = selectedColorsFromPrevious.toMutableList()
            // Null facet values leave colorsLive as it was.
            pendingFacet?.facetValues?.let { facets ->
                colorsLive.value = facets
            }
        }

        binding?.titleView?.setOnClickListener {
            dismiss()
        }

        binding?.actionButton?.setOnClickListener {
            // Unlike the title and the close image, this runs getFacetItemsForSelecteditems before
            // closing; all three routes then return the selection through dismiss().
            binding?.viewModel?.getFacetItemsForSelecteditems()
            dismiss()
        }

        binding?.imageView?.setOnClickListener {
            dismiss()
        }
    }

    override fun dismiss() {
        // Hand the current selection back to the previous screen
        val navController = findNavController()
        val prevBackStackEntry: NavBackStackEntry? = navController.previousBackStackEntry
        if (prevBackStackEntry != null) {
            // A null selection is sent as an empty list; with no previous entry nothing is
            // written.
            prevBackStackEntry.savedStateHandle["filter_color"] = binding?.viewModel?.selectedColorsLive?.value ?: emptyList<FacetItem>()
        }
        super.dismiss()
    }

    override fun onCancel(dialog: DialogInterface) {
        val navController = findNavController()
        val prevBackStackEntry: NavBackStackEntry? = navController.previousBackStackEntry
        if (prevBackStackEntry != null) {
            // The cancel path writes the same key, so the caller gets the selection however the
            // sheet closes.
            prevBackStackEntry.savedStateHandle["filter_color"] = binding?.viewModel?.selectedColorsLive?.value ?: emptyList<FacetItem>()
        }
        super.onCancel(dialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        DialogUtils.setup(dialog)
        return dialog
    }

    /**
     * Valid only while the sheet's view exists.
     */
    fun lifecycleOwner() = viewLifecycleOwner

    /** A colour row was tapped: it is picked or unpicked. */
    fun dispatch(event: BaseEvent) {
        // Events other than the three facet events carry no item and are ignored.
        val item = when (event) {
            is FacetItemEvent -> event.item
            is FacetItemSelectEvent -> event.item
            is FacetItemRemoveEvent -> event.item
            else -> return
        }
        binding?.viewModel?.toggleColor(item)
        // Rebinds every row so the changed selection shows even when the submitted list is
        // unchanged.
        colorAdapter.notifyDataSetChanged()
    }

    /** Shows [colors] as the offered colours. */
    fun showColors(colors: List<*>?) {
        // A null argument submits null; otherwise a copy is submitted.
        colorAdapter.submitList(colors?.toList())
        colorAdapter.notifyDataSetChanged()
    }
}
