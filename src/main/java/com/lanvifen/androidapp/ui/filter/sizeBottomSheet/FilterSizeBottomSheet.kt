/*
 * Shows a size filter as a bottom sheet with two lists: facets in the primary list and the chosen
 * facet's values in the secondary list, each fed by LiveData on the binding's view model. Taps
 * from both adapters go to dispatch, which either opens a facet with values or toggles a value's
 * selection in three lists, then launches publishResult. On dismiss or cancel, the selected values
 * are written to the previous back stack entry's savedStateHandle under "filter_size". The rest
 * handles Hilt: a wrapped context, a lazily built component manager and a single injection in
 * onAttach.
 */
package com.lanvifen.androidapp.ui.filter.sizeBottomSheet

import com.lanvifen.androidapp.R
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.databinding.CardListBinding
import android.content.ContextWrapper
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.dispatch.ViewHelpers
import app.filter.callbacks.FacetEvent
import app.filter.callbacks.FacetItemRemoveEvent
import app.filter.callbacks.FilterState2
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import app.support2.BlockClickListener
import dagger.hilt.internal.Preconditions
import app.ui.adapter2.FacetAdapter
import app.ui.adapters.MultiTypeAdapter
import app.util.ContextUtils
import app.ui.base.BaseBottomSheet
import com.lanvifen.androidapp.core.BaseEvent
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import sizefilter.*
import sizefilter.SizeFilterInjector
import sizefilter.SizeFilterViewModel

/**
 * Both the Hilt component access and the sheet's UI live in this one class; generatedComponent is
 * what onAttach uses for injection.
 */
class FilterSizeBottomSheet :
    BaseBottomSheet<CardListBinding, SizeFilterViewModel>(SizeFilterViewModel::class.java),
    GeneratedComponentManager<Any> {

    /**
     * Scoped to the grandparent fragment when there is one, otherwise to the parent, so the state
     * is shared with the screen that hosts the sheet; requireParentFragment throws if the sheet
     * has no parent fragment.
     */
    val filterViewModel: FilterState2 by viewModels(ownerProducer = {
        requireParentFragment().parentFragment ?: requireParentFragment()
    })


    /**
     * Null until setupViews runs; it receives the facets list.
     */
    internal var facetAdapter: FacetAdapter? = null

    /** The sheet's own view model (sizes, selection, signals). */
    val sheetViewModel get() = viewModel
    /**
     * Both getters use !!, so they throw if read before setupViews has created the adapters.
     */
    internal val sizeAdapter get() = facetAdapter!!
    internal val sizeSubAdapter get() = itemAdapter!!


    /**
     * Receives facetValues, and is fully redrawn each time selectedFacetValues changes.
     */
    var itemAdapter: MultiTypeAdapter? = null


    /**
     * Only FacetEvent and FacetItemRemoveEvent are handled; any other event is ignored.
     */
    fun dispatch(event: BaseEvent) {
        when (event) {
            is FacetEvent -> {
                // A null facetValues list counts as zero, so a facet with null or empty values
                // takes the else branch and is marked selected in place.
                val facetItemCount = event.item.facetValues?.size ?: 0
                if (facetItemCount > 0) {
                    // The lambda parameter here is the binding, so viewModel.viewModel is the
                    // binding's view model; this branch switches the sheet from the facet list to
                    // the value list.
                    binding?.let { viewModel ->
                        viewModel.container?.visibility = View.VISIBLE
                        viewModel.primaryList?.visibility = View.GONE
                        viewModel.secondaryList?.visibility = View.VISIBLE
                        val item = event.item
                        viewModel.footerText?.text = item.name.toString()
                        viewModel.viewModel?.selectFacet(item)
                    }
                    // Moves the value list back to its top after 100 ms, so it does not keep the
                    // scroll position from an earlier facet.
                    runDelayed(100) {
                        binding?.secondaryList?.scrollToPosition(0)
                    }
                } else {
                    // Marks the tapped facet as selected in the facet list
                    binding?.viewModel?.let { sizeFilter ->
                        val facets = sizeFilter.facets.value
                        // The list is copied and a new list is assigned so that observers receive
                        // a new value. For example, with facets [A, B] and a tap on B, which has
                        // no values, the result is [A, B(isSelected = true)]. If no id matches,
                        // the same content is assigned again.
                        val copy = facets?.toMutableList()
                        val itemIdArg = event.item.id
                        val found = copy?.find { value -> value.id == itemIdArg }
                        val modified = found?.copy(isSelected = true)
                        if (found != null && modified != null) {
                            ContextUtils.replaceInList(copy, found, modified)
                        }
                        val newFacets = copy?.toList()
                        sizeFilter.facets.value = newFacets
                    }
                    // Runs only after the selection has been written back to facets.
                    publishResult(true)
                }
            }
            is FacetItemRemoveEvent -> {
                // Toggles the clicked value in selectedFacetValues, facetValues and the selected
                // facet's values inside facets, matching on value and not on id.
                binding?.viewModel?.let { sizeFilter ->
                    val clickedFacetItem = event.item
                    val previousSelectedFacetValues = sizeFilter.selectedFacetValues.value
                    val mutableSelectedFacetValues = (previousSelectedFacetValues ?: emptyList()).toMutableList()
                    // With a selection of [S, M], tapping M removes it and leaves [S]. Tapping L,
                    // which is not yet selected, appends a copy of L with isSelected flipped from
                    // the state the event carried.
                    val existingFacetItem = mutableSelectedFacetValues.find { it.value == clickedFacetItem.value }
                    if (existingFacetItem != null) {
                        mutableSelectedFacetValues.remove(existingFacetItem)
                    } else {
                        mutableSelectedFacetValues.add(
                            clickedFacetItem.copy(
                                isSelected = !clickedFacetItem.isSelected
                            )
                        )
                    }
                    val updatedSelectedFacetValues = mutableSelectedFacetValues.toList()
                    sizeFilter.selectedFacetValues.value = updatedSelectedFacetValues

                    val currentFacetValues = sizeFilter.facetValues.value
                    val mutableFacetValues = currentFacetValues?.toMutableList()
                    // The new flag comes from the event item's isSelected, not from the stored
                    // item, so both lists take the same value as the appended copy.
                    val facetValueItem = mutableFacetValues?.find { it.value == clickedFacetItem.value }
                    val updatedFacetValueItem = facetValueItem?.copy(isSelected = !clickedFacetItem.isSelected)
                    if (facetValueItem != null && updatedFacetValueItem != null) {
                        ContextUtils.replaceInList(mutableFacetValues, facetValueItem, updatedFacetValueItem)
                    }
                    val updatedFacetValues = mutableFacetValues?.toList()
                    sizeFilter.facetValues.value = updatedFacetValues

                    val facetsBeforeSelection = sizeFilter.facets.value
                    // The facet is matched by name against selectedFacet. If none matches, facets
                    // is assigned again with its content unchanged.
                    val selectedFacet = facetsBeforeSelection?.find { it.name == sizeFilter.selectedFacet?.name }
                    val copymutableselectedFacetValues = selectedFacet?.facetValues?.toMutableList()
                    val matchingFacetListValue = copymutableselectedFacetValues?.find { it.value == clickedFacetItem.value }
                    val updatedSelectedFacetListItem = matchingFacetListValue?.copy(isSelected = !clickedFacetItem.isSelected)
                    if (matchingFacetListValue != null && updatedSelectedFacetListItem != null) {
                        ContextUtils.replaceInList(copymutableselectedFacetValues, matchingFacetListValue, updatedSelectedFacetListItem)
                    }

                    // The updated values are put into a copy of the facet, and that facet then
                    // replaces the old one in a copy of the facets list, because the lists are
                    // read-only values.
                    val copymutableFacets = facetsBeforeSelection?.toMutableList()
                    val updatedSelectedFacet = selectedFacet?.copy(
                        facetValues = copymutableselectedFacetValues?.toList()
                    )
                    if (selectedFacet != null && updatedSelectedFacet != null && copymutableFacets != null) {
                        ContextUtils.replaceInList(copymutableFacets, selectedFacet, updatedSelectedFacet)
                    }
                    val updatedFacets = copymutableFacets?.toList()
                    sizeFilter.facets.value = updatedFacets
                }
                // Sits outside the let, so it also runs when the binding is null.
                publishResult(true)
            }
        }
    }


    /**
     * Uses the fragment's theme for the bottom sheet dialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = BottomSheetDialog(requireContext(), theme)
        ViewHelpers.clearOnShowListener(bottomSheetDialog)
        return bottomSheetDialog
    }

    override fun onCancel(dialog: DialogInterface) {
        // When there is no previous back stack entry, nothing is written. A null binding or null
        // selection writes an empty list.
        val request = findNavController().previousBackStackEntry?.savedStateHandle
        request?.set(
            "filter_size",
            binding?.viewModel?.selectedFacetValues?.value ?: emptyList()
        )
        super.onCancel(dialog)
    }

    /**
     * Writes the same result as onCancel, so the share and action buttons both hand the selection
     * back to the previous screen.
     */
    override fun dismiss() {
        val request = findNavController().previousBackStackEntry?.savedStateHandle
        request?.set(
            "filter_size",
            binding?.viewModel?.selectedFacetValues?.value ?: emptyList()
        )
        super.dismiss()
    }

    /**
     * Debounces clicks before the dismissal; unlike dismiss, this override writes no result
     * itself.
     */
    override fun dismissAllowingStateLoss() {
        BlockClickListener.instance.debounce()
        super.dismissAllowingStateLoss()
    }

    fun publishResult(success: Boolean) {
        // The launch runs in sheetViewModel's scope; the action button reads "select" while a
        // size is picked.
        sheetViewModel.viewModelScope.launch(block = UpdateSelectButtonSuspend(success, this, null) as suspend CoroutineScope.() -> Unit)
    }


    /**
     * Used by the back button after deselectAllFacets, so the facet list is refreshed in the view
     * model's scope.
     */
    fun loadFacets() {
        sheetViewModel.viewModelScope.launch(block = UpdateFacetsSuspend(this, null) as suspend CoroutineScope.() -> Unit)
    }

    override val layoutId: Int get() = R.layout.fragment_filter_size_bottom_sheet

    override fun setupViews() {
        binding?.viewModel?.analyticsHelper?.trackScreenView("SizeFilterController", "SizeFilterController")

        // The adapters are created and attached before the observers below, so the first LiveData
        // emission already has a target.
        val facetListAdapter = FacetAdapter(::dispatch)
        facetAdapter = facetListAdapter
        binding?.primaryList?.adapter = facetListAdapter

        val facetValueAdapter = MultiTypeAdapter(::dispatch, 0.toShort())
        itemAdapter = facetValueAdapter
        binding?.secondaryList?.adapter = facetValueAdapter

        binding?.viewModel?.facets?.observe(viewLifecycleOwner) { value ->
            facetAdapter?.submitList(value)
        }
        binding?.viewModel?.facetValues?.observe(viewLifecycleOwner) { value ->
            itemAdapter?.submitList(value)
        }
        // Redraws every row of the value list, then passes the new selection to SizeSheetCallback.
        binding?.viewModel?.selectedFacetValues?.observe(viewLifecycleOwner) {
            itemAdapter?.notifyDataSetChanged()
            SizeSheetCallback(this, 2)(it)
        }
        // Collected in the view lifecycle's scope, so each response replaces facets for as long
        // as the sheet's view lives.
        viewLifecycleOwner.lifecycleScope.launch {
            // Each response replaces the facets list, which the observer above then submits to
            // facetAdapter.
            viewModel.sizeFilterResponse.collect { response ->
                binding?.viewModel?.facets?.value = response
            }
        }

        binding?.shareButton?.setOnClickListener {
            dismiss()
        }

        // Undoes the FacetEvent drill-in: hides the value list and footer, shows the facet list
        // again, clears facet selection and reloads the facets.
        binding?.backButton?.setOnClickListener {
            binding?.backButton?.visibility = View.GONE
            binding?.bodyText?.visibility = View.VISIBLE
            binding?.shareButton?.visibility = View.VISIBLE
            binding?.footerText?.visibility = View.GONE
            binding?.primaryList?.visibility = View.VISIBLE
            binding?.secondaryList?.visibility = View.GONE
            binding?.viewModel?.deselectAllFacets()
            loadFacets()
        }

        binding?.bodyText?.setOnClickListener(SizeSheetClickListener(this, 2))

        binding?.actionButton?.setOnClickListener {
            dismiss()
        }
        // Texts, list visibility and the view model seeded from the filter screen's facets.
        sizefilter.bindSizeSheet(this)
    }


    /**
     * Built once, lazily, around the host context, and returned by getContext.
     */
    var componentContext: ContextWrapper? = null

    fun initContext() {
        if (componentContext == null) {
            val context = super.getContext()
            componentContext = FragmentComponentManager.createContextWrapper(context, this)
            // Holds the Hilt flag value that lets getContext build the wrapper even while
            // super.getContext() is null.
            isContextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    var isContextReady = false

    /**
     * Returns null only while there is no host context and the flag is false; otherwise it builds
     * the wrapper if needed and returns it.
     */
    override fun getContext(): Context? {
        if (super.getContext() == null && !isContextReady) {
            return null
        }
        initContext()
        return componentContext
    }

    /**
     * The inflater is cloned with a Hilt-wrapped context, so views inflated by this fragment use
     * that context.
     */
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val superInflater = super.onGetLayoutInflater(savedInstanceState)

        return superInflater
            .cloneInContext(FragmentComponentManager.createContextWrapper(superInflater, this))
    }

    override fun onAttach(context: Context) {
        // The injected flag limits injection to one time, even though both onAttach overloads can
        // run.
        super.onAttach(context)
        initContext()
        if (!injected) {
            injected = true
            (generatedComponent() as SizeFilterInjector).injectFilterSizeBottomSheet(this)
        }
    }

    override fun onAttach(context: Activity) {
        super.onAttach(context)
        val check = componentContext;
        // Fails when a retained fragment is attached again to a different activity than the one
        // its stored wrapper was built on.
        Preconditions.checkState(
            check == null || FragmentComponentManager.findActivity(check) == context,
            "onAttach called multiple times with different Context! "
                    + "Hilt Fragments should not be retained."
        )
        initContext()
        if (!injected) {
            injected = true
            (generatedComponent() as SizeFilterInjector).injectFilterSizeBottomSheet(this)
        }
    }

    /**
     * Wraps the default factory with Hilt's fragment factory, so viewModels() can create Hilt view
     * models.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    override fun generatedComponent(): Any {
        // Double-checked locking. componentManager is @Volatile so other threads see the instance
        // once it is assigned, and only one FragmentComponentManager is ever created.
        if (componentManager == null) {
            synchronized(lock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }

        // After the check above, componentManager is always set, so the !! cannot fail here.
        return componentManager!!.generatedComponent()
    }

    @Volatile
    var componentManager: FragmentComponentManager? = null
    /**
     * Guards only the creation of componentManager.
     */
    val lock: Any = Any()

    /**
     * Set before injection runs, so a second onAttach skips injecting again.
     */
    var injected = false

    companion object {
        /** The sheet's dispatch as EventDispatchFunction (the default kind) calls it. */
        fun handleEvent(sheet: FilterSizeBottomSheet, event: BaseEvent) = sheet.dispatch(event)
    }
}
