/*
 * Shows the category groups from the navigation state as a pickable list and keeps the picks in
 * the view model's LiveData. setupViews derives both lists from the tree and stores them, and
 * observers push group lists into the adapter and redraw rows when the selection changes. Row taps
 * and the close controls reach dispatch, which either toggles a group or emits CloseEvent. The
 * collector answers CloseEvent by popping the back stack, and dismiss writes the current picks to
 * the previous entry's saved state under "filter_product_group".
 */
package com.lanvifen.androidapp.ui.filter.productGroupBottomSheet

import app.ui.adapters.MultiTypeAdapter
import android.app.Dialog
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.base.BaseBottomSheet
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lanvifen.androidapp.R
import com.lanvifen.androidapp.data.model.CategoryTreeItem
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ButtonListBinding
import app.dialog.DialogUtils as BottomSheetUtils
import kotlinx.coroutines.launch
import com.lanvifen.androidapp.core.BaseEvent
import app.filter.callbacks.CategoryItemEvent
import app.filter.callbacks.CategoryTreeItemEvent
import selberix.collectEvent
import timber.log.Timber
import selberix.ProductGroupBottomSheetArgs
import selberix.ProductGroupBottomSheetViewModel

@AndroidEntryPoint
class ProductGroupBottomSheet :
    BaseBottomSheet<ButtonListBinding, ProductGroupBottomSheetViewModel>(ProductGroupBottomSheetViewModel::class.java) {

    /**
     * Navigation arguments holding the state; only its categoryTree is read, once, in setupViews.
     */
    private val viewModelLazy by navArgs<ProductGroupBottomSheetArgs>()

    // The group rows (view type 16) need an EventDispatchFunction: kind 20 is this sheet's handler for their sub-category taps.
    private val adapter = MultiTypeAdapter(cart.callbacks.EventDispatchFunction(1, this, ProductGroupBottomSheet::class.java, "dispatch", "dispatch(Lcom/lanvifen/androidapp/core/BaseEvent;)V", 0, 20), 0)

    override val layoutId: Int
        get() = R.layout.fragment_product_group_bottom_sheet

    override fun setupViews() {
        // The safe-call chain skips tracking when the binding or its viewModel is not set.
        binding?.viewModel?.analyticsHelper?.trackScreenView(
            "SelbeRixController",
            "SelbeRixController"
        )
        viewModel.apply {
            // Each new group list replaces the adapter data wholesale.
            productGroups.observe(this@ProductGroupBottomSheet) { adapter.setData(it) }
            // A selection change does not replace the data, it only forces a full redraw.
            selectedGroups.observe(this@ProductGroupBottomSheet) { adapter.notifyDataSetChanged() }
        }

        // Action button, icon and title all close the sheet (Reset), handing the picked groups back.
        binding?.actionButton?.setOnClickListener { dispatch(ProductGroupEvent.Reset) }
        binding?.icon?.setOnClickListener { dispatch(ProductGroupEvent.Reset) }

        binding?.titleText?.setOnClickListener { dispatch(ProductGroupEvent.Reset) }

        binding?.itemList?.adapter = adapter

        val state = viewModelLazy.state
        val productGroups = ArrayList<CategoryTreeItem>()
        val selectedGroups = ArrayList<CategoryTreeItem>()
        // A null tree leaves both lists empty.
        state.categoryTree?.forEach { item ->
            // A top-level item is shown as a group unless its children have children of their own
            val subCategories = item.subCategories
            if (subCategories != null && subCategories.isNotEmpty()) {
                // Only the first child is checked: item A whose first child B has children adds
                // all of A's children, while item C whose first child D is a leaf adds C itself.
                if (!subCategories[0].subCategories.isNullOrEmpty()) {
                    productGroups.addAll(subCategories)
                } else {
                    productGroups.add(item)
                }
            }
            // Picks are gathered from the second and third levels only; a top-level item's own
            // isSelected is ignored.
            item.subCategories?.forEach { child ->
                if (child.isSelected) {
                    selectedGroups.add(child)
                }
                child.subCategories?.forEach { grandChild ->
                    if (grandChild.isSelected) {
                        selectedGroups.add(grandChild)
                    }
                }
            }
        }
        try {
            // Only groups with sub-categories can be picked
            val iterator = productGroups.iterator()
            while (iterator.hasNext()) {
                // This drops, for example, a sibling of B that has no children of its own.
                if (iterator.next().subCategories.isNullOrEmpty()) {
                    iterator.remove()
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
        // Groups are shown sorted by title, and assigning these values fires the observers set up
        // above.
        viewModel.productGroups.value = productGroups.sortedBy { it.title }
        viewModel.selectedGroups.value = selectedGroups.toList()

        // Events are collected in this sheet's lifecycle scope; CloseEvent pops this sheet.
        lifecycleScope.launch {
            viewModel.event.collectEvent { event ->
                when (event) {
                    is CloseEvent -> findNavController().popBackStack()
                    else -> {}
                }
            }
        }
    }



    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme).apply {
            BottomSheetUtils.setup(this)
        }
    }


    override fun dismiss() {
        // Written before super.dismiss so that the previous screen can read it; an empty list is
        // sent if the binding or view model is gone.
        findNavController().previousBackStackEntry?.savedStateHandle?.set(
            key = "filter_product_group",
            value = binding?.viewModel?.selectedGroups?.value ?: listOf()
        )
        super.dismiss()
    }

    /** The group rows' adapter, as ProductGroupCallback names it. */
    val productGroupBottomSheetAdapter: MultiTypeAdapter get() = adapter

    /** Makes the given groups the sheet's groups; the rows follow through the view model. */
    fun syncProductGroupsAction(groups: List<CategoryTreeItem>) {
        // This replaces the groups without touching the selection.
        viewModel.productGroups.value = groups
    }

    /** Reset closes the sheet (dismiss hands the picked groups back); a group row picks or unpicks that group. */
    fun dispatch(event: BaseEvent) {
        // A mutable copy is used, so the current LiveData value is never changed in place.
        val selected = viewModel.selectedGroups.value.orEmpty().toMutableList()
        when (event) {
            is ProductGroupEvent.Reset -> return viewModel.event.tryEmit(CloseEvent).let { }
            is ProductGroupEvent.Toggle -> {
                // Groups are matched by identifier, not by object equality.
                val existing = selected.firstOrNull { it.identifier == event.group.identifier }
                // With picks [X, Y], tapping Y leaves [X], while tapping Z gives [X, Y, Z].
                if (existing != null) selected.remove(existing) else selected.add(event.group)
                // The flag is set on the tapped group object itself.
                event.group.isSelected = existing == null
            }
            is CategoryItemEvent -> return dispatch(ProductGroupEvent.Toggle(event.item))
            is CategoryTreeItemEvent -> return dispatch(ProductGroupEvent.Toggle(event.item))
            else -> return
        }
        // Only a Toggle gets here; a new list is assigned so that the selection observer fires.
        viewModel.selectedGroups.value = selected.toList()
    }
}
