package com.lanvifen.androidapp.ui.pdp.sizeguide.fragments.measurements

import adapters.SingleTypeRecyclerViewAdapter
import android.annotation.SuppressLint
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.sizeguide.measurements.MeasurementsViewModel
import app.sizeguide.measurements.MeasurementsViewState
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
     * UninitializedPropertyAccessException, and Success reads it again for the heading.
     */
    lateinit var state: MeasurementsBottomSheetState

    override fun getLayoutResId(): Int =
        R.layout.fragment_measurements_bottom_sheet

    val adapter = SingleTypeRecyclerViewAdapter(MeasurementsCallback(), 5)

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
                    MeasurementsViewState.Empty -> {}

                    is MeasurementsViewState.Error -> {}

                    MeasurementsViewState.Idle -> {}

                    MeasurementsViewState.Loading -> {}

                    is MeasurementsViewState.Success -> {
                        val string = getString(R.string.product_measurements)
                        // A null product or title still leaves the separating space.
                        binding?.measurement?.text = "${state.product?.title ?: ""} $string"

                        adapter.submitList(viewState.data)
                        binding?.recyclerview?.run {
                            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                            // The qualifier is needed because inside run, a bare adapter means
                            // RecyclerView.adapter.
                            adapter = this@MeasurementsBottomSheetFragment.adapter
                        }

                    }
                }
            }
        }
    }
}
