/*
 * Bottom sheet that loads the size guide while its view exists. Once the fragment is destroyed, it
 * sets the activity-scoped SizeFilterViewModel's events value to true, so other holders of that
 * model can react.
 */
package com.lanvifen.androidapp.ui.pdp.sizeguide

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.ui.base.BaseBottomSheet
import app.databinding.TabbedPagerBinding
import app.ui.base.SizeFilterViewModel
import com.lanvifen.androidapp.R
import dagger.hilt.android.AndroidEntryPoint
import app.sizeguide.SizeGuideBottomSheetFragmentArgs
import app.sizeguide.loadSizeGuide
import app.sizeguide.TabViewModel
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SizeGuideBottomSheetFragment : BaseBottomSheet<TabbedPagerBinding, TabViewModel>(TabViewModel::class.java) {
    private val sharedViewModel: SizeFilterViewModel by activityViewModels()
    /**
     * Holds the lazy args wrapper rather than the args themselves, so readers must take its value.
     */
    val productViewModel = navArgs<SizeGuideBottomSheetFragmentArgs>()

    override val layoutId: Int get() = R.layout.fragment_size_guide_bottom_sheet

    override fun onDestroy() {
        super.onDestroy()
        sharedViewModel.events.value = true
    }

    override fun setupViews() {
        viewLifecycleOwner.lifecycleScope.launch {
            loadSizeGuide()
        }
    }
}
