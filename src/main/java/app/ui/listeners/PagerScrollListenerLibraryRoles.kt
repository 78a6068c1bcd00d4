// Copies library internals merged into PagerScrollListener (ScrollingPagerIndicator's RecyclerViewAttacher scroll listener, on its private offset and position members): no public API reaches them and the app uses variant 0 only; left out of the build.
package app.ui.listeners

import androidx.recyclerview.widget.RecyclerView
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator
import recycler.PagerAdapterHolder
import recycler.GiftCardListAdapterBase

/**
 * Keeps the pager's adapter holder and the view to update untyped. The secondary constructor takes
 * them typed, with a ScrollingPagerIndicator as the view.
 */
internal class PagerScrollListenerLibraryRoles(val helper: Any, val targetView: android.view.View) {
    constructor(holder: PagerAdapterHolder, indicator: ScrollingPagerIndicator) : this(holder as Any, indicator as android.view.View)

    /**
     * Variant 1 acts only once scrolling settles (SCROLL_STATE_IDLE) and ignores the other states.
     * Every other variant calls update() on the holder at each state change.
     */
    fun roles(variant: Int, newState: Int) {
        when (variant) {
            1 -> if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                val giftCardAdapterHolder: PagerAdapterHolder = helper as PagerAdapterHolder
                val position = giftCardAdapterHolder.findCurrentPosition()

                // NO_POSITION means no page is current, so the indicator keeps its dots and
                // selection.
                if (position != RecyclerView.NO_POSITION) {
                    val position1 = giftCardAdapterHolder.findCurrentPosition()
                    if (position1 != RecyclerView.NO_POSITION) {
                        val count: Int =
                            (giftCardAdapterHolder.adapter as GiftCardListAdapterBase).count()

                        val indicator: ScrollingPagerIndicator =
                            targetView as ScrollingPagerIndicator
                        // The dot count is set first, and the position is applied only when it is
                        // below the adapter's count. With 5 items, position 3 selects the fourth
                        // dot, while a position of 5 or more leaves the selection unchanged.
                        indicator.setDotCount(count)
                        if (position1 < (giftCardAdapterHolder.adapter as GiftCardListAdapterBase).count()) {
                            indicator.setCurrentPosition(position1)
                        }
                    }
                }
            }
            else -> (helper as PagerAdapterHolder).update()
        }
    }
}
