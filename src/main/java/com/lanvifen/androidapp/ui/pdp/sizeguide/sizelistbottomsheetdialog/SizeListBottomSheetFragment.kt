/*
 * Shows the size list in a bottom sheet bound to SizeListBottomSheetViewModel. A SizeListAdapter
 * is built when the fragment is constructed and sends its item events to dispatch. Once the base
 * class calls setupViews, loadSizeList runs in a coroutine.
 */
package com.lanvifen.androidapp.ui.pdp.sizeguide.sizelistbottomsheetdialog

import adapters.SizeListAdapter
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import app.ui.base.BaseBottomSheet
import app.databinding.ImageListSectionBinding
import com.lanvifen.androidapp.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import sizeguide.sheet.SizeListBottomSheetFragmentArgs
import sizeguide.sheet.SizeListBottomSheetViewModel
import sizeguide.sheet.loadSizeList

@AndroidEntryPoint
class SizeListBottomSheetFragment :
    BaseBottomSheet<ImageListSectionBinding, SizeListBottomSheetViewModel>(SizeListBottomSheetViewModel::class.java) {

    /**
     * Built when the fragment is constructed, so it exists before any view does. The bound
     * reference to dispatch sends each row event back to this fragment.
     */
    private val sizeListAdapter = SizeListAdapter(::dispatch)

    /**
     * navArgs reads the fragment's arguments lazily on first access, so args is only usable once
     * the navigation arguments are set.
     */
    val args: SizeListBottomSheetFragmentArgs by navArgs()

    override val layoutId: Int get() = R.layout.fragment_size_list_bottom_sheet

    override fun setupViews() {
        // viewModelScope is cancelled when the view model is cleared, not when the sheet's view is
        // destroyed, so the load can outlive the view.
        viewModel.viewModelScope.launch {
            loadSizeList()
        }
    }

    /** The list's item events: EventDispatchFunction kind 17 sends a tapped size on. */
    fun dispatch(event: com.lanvifen.androidapp.core.BaseEvent) {
        cart.callbacks.EventDispatchFunction(1, this, SizeListBottomSheetFragment::class.java, "dispatch",
            "dispatch(Lcom/lanvifen/androidapp/core/BaseEvent;)V", 0, 17).invoke(event)
    }

    /** The size rows' adapter, as the size list observer names it. */
    val adapter: SizeListAdapter get() = sizeListAdapter
}
