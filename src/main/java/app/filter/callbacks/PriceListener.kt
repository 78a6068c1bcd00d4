package app.filter.callbacks

import com.google.android.material.slider.RangeSlider
import com.lanvifen.androidapp.ui.filter.FilterFragment

/** Shows the range while the price slider moves. */
class PriceListener(val fragment: FilterFragment) : RangeSlider.OnChangeListener {
    override fun onValueChange(slider: RangeSlider, value: Float, fromUser: Boolean) {
        PriceRangeListener(fragment).updatePriceText(slider)
    }
}
