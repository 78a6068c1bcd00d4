package com.lanvifen.androidapp.ui.pdp.sizeguide.fragments.conversionchart

import adapters.SingleTypeRecyclerViewAdapter
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.ui.base.BaseFragment2
import app.databinding.RecyclerLayoutBinding
import com.lanvifen.androidapp.R
import com.lanvifen.androidapp.data.model.diff.ConversionChartCallback
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import sizeguide.conversionchart.ConversionChartSetupCoroutine
import sizeguide.conversionchart.ConversionChartViewModel
import sizeguide.conversionchart.FlowObserverCoroutine

@AndroidEntryPoint
class ConversionChartBottomSheetFragment :
    BaseFragment2<RecyclerLayoutBinding, ConversionChartViewModel>(ConversionChartViewModel::class.java) {
    /**
     * Must be assigned before initViews runs. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var state: ConversionChartBottomSheetState

    override fun getLayoutResId(): Int =
        R.layout.fragment_conversion_chart_bottom_sheet

    /**
     * One adapter serves the fragment for its whole life, so every standard picked sends its new
     * list to this same instance.
     */
    val adapter = SingleTypeRecyclerViewAdapter(ConversionChartCallback(), 4)

    override fun initViews(savedInstanceState: Bundle?) {
        // The standards row (the other standard than the model's size type, which opens the size
        // list) and the rows; each size picked in the size list reloads them (FlowObserverCoroutine).
        ConversionChartSetupCoroutine(this)
        viewLifecycleOwner.lifecycleScope.launch {
            FlowObserverCoroutine(this@ConversionChartBottomSheetFragment)
        }
    }
}
