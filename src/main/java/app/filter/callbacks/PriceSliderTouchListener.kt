package app.filter.callbacks

import com.google.android.material.slider.RangeSlider
import com.lanvifen.androidapp.ui.filter.FilterFragment

/** Stores the chosen price range in the filter state and reloads once the thumb is let go. */
class PriceSliderTouchListener(val fragment: FilterFragment) : RangeSlider.OnSliderTouchListener {
    override fun onStartTrackingTouch(slider: RangeSlider) = Unit

    override fun onStopTrackingTouch(slider: RangeSlider) {
        val values = slider.values
        if (values.size < 2) return
        val viewModel = fragment.viewModel as FilterViewModel
        viewModel.filterState = viewModel.filterState.copy(
            selectedMinValue = values[0].toInt(),
            selectedMaxValue = values[1].toInt()
        )
        viewModel.applyFilters()
    }
}
