package com.lanvifen.androidapp.ui.pdp.similarItemsBottomSheet

import android.app.Dialog
import android.os.Bundle
import androidx.lifecycle.viewModelScope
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
    private var adapter :GiftCardAdapter? = null

    override val layoutId: Int get() = 2131558565

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        val display = activity?.windowManager?.defaultDisplay
        val size = display?.height ?: 0
        // Two thirds of the display height plus 150, e.g. 1920 gives 1430; with no activity the
        // peek is just 150.
        val peekHeight  = ((size * 2 / 3)) + 150
        dialog.setOnShowListener(
            BottomSheetShowListener(peekHeight)
        )

        return dialog
    }

    /**
     * Without outfitItemVariants in the args the sheet dismisses instead of showing an empty list.
     */
    override fun setupViews() {
        viewModel.viewModelScope.launch {
            viewModel.events.collect { event -> dispatch(event) }
        }
        adapter = GiftCardAdapter(::dispatch)
        (binding as FeedBinding?)?.recyclerView?.adapter = adapter
        viewModel.viewModelScope.launch {
            viewModel.dismissEvent.collect { dismiss() }
        }
        (binding as FeedBinding?)?.imageView?.setOnClickListener {
            dismiss()
        }

        viewModel.items.observe(viewLifecycleOwner) {
            adapter?.submitList(it)
        }

        // The selected item comes first, followed by its replacements
        args.state.outfitItemVariants?.let { data ->
            viewModel.items.value = listOf<OutfitItemVariants>().toMutableList().apply {
                add(data)
                addAll(data.replacements ?: mutableListOf())
                // The sort is stable, so in-stock items lead in their original order; the selected
                // item stays first only if it is in stock or none are.
                sortByDescending { it.isInStock }
            }
        } ?: dismiss()
    }

}
