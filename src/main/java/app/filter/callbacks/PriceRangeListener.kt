/*
 * Writes the slider's range into the screen's titleText as "min currency - max currency",
 * truncating each value with toInt. Example: [10.7, 99.2] with "EUR" shows "10 EUR - 99 EUR". The
 * slider must hold at least two values, and nothing happens when the binding is null.
 */
package app.filter.callbacks

import app.databinding.FilterScreenBindingBase
import com.lanvifen.androidapp.ui.filter.FilterFragment
import com.google.android.material.slider.RangeSlider

class PriceRangeListener(val fragment: FilterFragment) {
    fun updatePriceText(picker: RangeSlider) {
        val slider = picker as RangeSlider
        val value = slider.values
        (fragment.binding as FilterScreenBindingBase?)?.run {
            titleText?.text =
                "${value[0].toInt()} ${(fragment.viewModel as FilterViewModel).currency}" +
                        " - ${value[1].toInt()} ${(fragment.viewModel as FilterViewModel).currency}"
        }
    }
}
