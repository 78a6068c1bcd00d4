package com.lanvifen.androidapp.ui.pdp.sizeguide.fragments.conversionchart

import adapters.SingleTypeRecyclerViewAdapter
import android.annotation.SuppressLint
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BaseFragment2
import app.databinding.RecyclerLayoutBinding
import com.lanvifen.androidapp.R
import com.lanvifen.androidapp.data.model.diff.ConversionChartCallback
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import sizeguide.conversionchart.ConversionChartViewModel
import sizeguide.conversionchart.ConversionChartViewState

@AndroidEntryPoint
class ConversionChartBottomSheetFragment :
    BaseFragment2<RecyclerLayoutBinding, ConversionChartViewModel>(ConversionChartViewModel::class.java) {
    /**
     * Must be assigned before initViews runs. Reading it earlier throws
     * UninitializedPropertyAccessException, and Success reads it again for the heading.
     */
    lateinit var state: ConversionChartBottomSheetState

    override fun getLayoutResId(): Int =
        R.layout.fragment_conversion_chart_bottom_sheet

    /**
     * One adapter serves the fragment for its whole life, so every Success sends its new list to
     * this same instance.
     */
    val adapter = SingleTypeRecyclerViewAdapter(ConversionChartCallback(), 4)

    override fun initViews(savedInstanceState: Bundle?) {
        // Seeds the view model from state. This runs in viewModelScope, so it follows the view
        // model's lifetime, not the view's.
        viewModel.viewModelScope.launch {
            viewModel.setupInitialState(state)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onResume() {
        super.onResume()

        // This collector lives in viewModelScope, so it continues through pause and stop and ends
        // only when the view model is cleared.
        viewModel.viewModelScope.launch {
            viewModel.viewState.collect { viewState ->
                when (viewState) {
                    // Only Success changes the UI. Empty, Error, Idle and Loading leave the
                    // current views as they are.
                    ConversionChartViewState.Empty -> {}

                    is ConversionChartViewState.Error -> {}

                    ConversionChartViewState.Idle -> {}

                    ConversionChartViewState.Loading -> {}

                    is ConversionChartViewState.Success -> {
                        val string = getString(R.string.conversion_table)
                        // A null product or title still leaves the separating space, giving " "
                        // followed by the resource text.
                        binding?.conversionHeading?.text = "${state.product?.title ?: ""} $string"
                        adapter.submitList(viewState.data)
                        binding?.recyclerview?.run {
                            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                            // The qualifier is needed because inside run, a bare adapter means
                            // RecyclerView.adapter.
                            adapter = this@ConversionChartBottomSheetFragment.adapter
                        }
                    }
                }
            }
        }
    }
}
