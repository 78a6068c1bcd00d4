/*
 * Shows a selected outfit item and its replacements in a bottom sheet, with in-stock entries
 * first. The dialog's peek height comes from the display height. setupViews wires the view model:
 * its events go to dispatch, its dismiss signal and the close image both close the sheet, and its
 * items LiveData feeds the list adapter. The fragment fills that LiveData itself from the
 * navigation argument, and it dismisses the sheet when the argument has no item.
 */
package com.lanvifen.androidapp.ui.pdp.similarItemsBottomSheet

import com.lanvifen.androidapp.R
import com.lanvifen.androidapp.core.BaseEvent
import cart.callbacks.EventDispatchFunction
import android.app.Dialog
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.databinding.FeedBinding
import app.pdp.giftcard.GiftCardAdapter
import app.ui.BottomSheetShowListener
import app.ui.base.BaseBottomSheet
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lanvifen.androidapp.data.model.OutfitItemVariants
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import contentfeed.FeedViewModel
import similaritems.SimilarItemsBottomSheetFragmentArgs

@AndroidEntryPoint
class SimilarItemsBottomSheetFragment : BaseBottomSheet<FeedBinding, FeedViewModel>(FeedViewModel::class.java) {

    private val args: SimilarItemsBottomSheetFragmentArgs by navArgs()
    /**
     * Stays null until setupViews runs, so the getter below throws if it is read earlier.
     */
    private var adapter :GiftCardAdapter? = null

    /** The list as the result observers name it. */
    val similarItemsBottomSheetAdapter: GiftCardAdapter get() = adapter!!

    /** The sheet's events; a chosen item goes back to the product screen (EventDispatchFunction kind 8). */
    private val eventDispatch = EventDispatchFunction(
        1, this, SimilarItemsBottomSheetFragment::class.java, "dispatch", "dispatch(Lcom/lanvifen/androidapp/core/BaseEvent;)V", 0, 8
    )

    fun dispatch(event: BaseEvent) = eventDispatch(event)

    /** An item is in stock while one of its sizes has stock. */
    private val OutfitItemVariants.isInStock: Boolean
        get() = sizes?.any { !it.stock.equals("None", ignoreCase = true) } == true

    override val layoutId: Int get() = R.layout.fragment_product_detail_similar_items_bottom_sheet

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        val display = activity?.windowManager?.defaultDisplay
        val size = display?.height ?: 0
        // Two thirds of the display height plus 150 px, using integer division: a height of 1800
        // gives 1350. With no activity the height is 0, so the peek is 150.
        val peekHeight  = ((size * 2 / 3)) + 150
        dialog.setOnShowListener(
            BottomSheetShowListener(peekHeight)
        )

        return dialog
    }

    override fun setupViews() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.events.collect { event -> dispatch(event) }
        }
        // The adapter shares eventDispatch, so item actions pass through the same dispatch as the
        // view model's events.
        adapter = GiftCardAdapter(eventDispatch)
        (binding as FeedBinding?)?.recyclerView?.adapter = adapter
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.dismissEvent.collect { dismiss() }
        }
        (binding as FeedBinding?)?.imageView?.setOnClickListener {
            dismiss()
        }

        // Registered before the list is set below, so the first value reaches the adapter once the
        // view lifecycle is at least started.
        viewModel.items.observe(viewLifecycleOwner) {
            adapter?.submitList(it)
        }

        // The selected item comes first, followed by its replacements
        args.state.outfitItemVariants?.let { data ->
            viewModel.items.value = listOf<OutfitItemVariants>().toMutableList().apply {
                add(data)
                // When replacements is null, the list holds only the selected item.
                addAll(data.replacements ?: mutableListOf())
                // The sort is stable: in-stock items move ahead of out-of-stock ones and each
                // group keeps its order, so an out-of-stock selected item falls behind in-stock
                // replacements.
                sortByDescending { it.isInStock }
            }
        } ?: dismiss()
    }

}
