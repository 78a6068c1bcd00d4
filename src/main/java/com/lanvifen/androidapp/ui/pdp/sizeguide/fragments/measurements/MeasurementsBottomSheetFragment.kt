package com.lanvifen.androidapp.ui.pdp.sizeguide.fragments.measurements

import adapters.SingleTypeRecyclerViewAdapter
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.sizeguide.measurements.MeasurementsLoader
import app.sizeguide.measurements.MeasurementsStateObserver
import app.sizeguide.measurements.MeasurementsViewModel
import app.ui.base.BaseFragment2
import app.databinding.RecyclerTextBinding
import com.lanvifen.androidapp.R
import com.lanvifen.androidapp.data.model.diff.MeasurementsCallback
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MeasurementsBottomSheetFragment :
    BaseFragment2<RecyclerTextBinding, MeasurementsViewModel>(MeasurementsViewModel::class.java) {
    /**
     * Must be assigned before initViews runs. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var state: MeasurementsBottomSheetState

    override fun getLayoutResId(): Int =
        R.layout.fragment_measurements_bottom_sheet

    val adapter = SingleTypeRecyclerViewAdapter(MeasurementsCallback(), 5)

    override fun initViews(savedInstanceState: Bundle?) {
        // The size label, the size list opener and the rows of the first size; each size picked
        // in the size list reloads the rows (MeasurementsStateObserver).
        MeasurementsLoader(this).load()
        viewLifecycleOwner.lifecycleScope.launch {
            MeasurementsStateObserver(this@MeasurementsBottomSheetFragment).observe()
        }
    }
}
