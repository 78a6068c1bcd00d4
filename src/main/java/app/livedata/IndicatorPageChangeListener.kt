/*
 * Forwards ViewPager2 page selections to an optional circle indicator and a callback, wrapping
 * positions by pageCount.
 */
package app.livedata

import app.productlisting.ActionDispatcher
import androidx.viewpager2.widget.ViewPager2
import me.relex.circleindicator.CircleIndicator3

class IndicatorPageChangeListener(
    val indicator: CircleIndicator3?,
    val pageCount: Int,
    val  pageChangeCallback:  (Int) -> Any?
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        // Wraps positions, so with pageCount 3 page 7 maps to 1.
        indicator?.animatePageSelected(position % pageCount)
        pageChangeCallback.invoke(position % pageCount)
    }
    override fun onPageScrollStateChanged(state: Int) {

    }
}
