package app.livedata

import app.productlisting.ActionDispatcher
import b1.i_2
import me.relex.circleindicator.CircleIndicator3

class IndicatorPageChangeListener(
    val indicator: CircleIndicator3?,
    val pageCount: Int,
    val  pageChangeCallback:  ActionDispatcher
) : i_2() {
    /**
     * pageCount must be positive. The modulo maps a looping position to a real page, e.g. position
     * 7 with 3 pages gives page 1.
     */
    override fun c(position: Int) {
        indicator?.a(position % pageCount)
        pageChangeCallback.invoke(position % pageCount)
    }
    override fun a(state: Int) {

    }
}
