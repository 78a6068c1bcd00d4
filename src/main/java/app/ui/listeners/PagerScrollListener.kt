package app.ui.listeners

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.lanvifen.androidapp.utils.widget.WidgetBundleShop
import recycler.PagerAdapterHolder
import recycler.GiftCardListAdapterBase
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator

/**
 * Variant 0 pairs a SnapHelper with a WidgetBundleShop, and variant 1 pairs a PagerAdapterHolder
 * with a ScrollingPagerIndicator. The private constructor keeps each pair matched to the casts
 * below.
 */
class PagerScrollListener private constructor(
    val variant: Int,
    val helper: Any,
    val targetView: View,
) :
    RecyclerView.OnScrollListener() {
    constructor(holder: PagerAdapterHolder, indicator: ScrollingPagerIndicator) : this(1, holder, indicator)

    constructor(shop: WidgetBundleShop, snapHelper: SnapHelper) : this(0, snapHelper, shop)

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        when (variant) {
            0 -> {
                val shop: WidgetBundleShop = targetView as WidgetBundleShop
                val layoutManager = shop.binding.bundleRecyclerView.getLayoutManager()
                val snappedView: View? =
                    (helper as SnapHelper).findSnapView(layoutManager)
                if (snappedView != null) {
                    val pagePosition: Int? = if (layoutManager != null) {
                        // The position is 1-based for display: snapping to the third of seven
                        // items shows "3 / 7".
                        layoutManager.getPosition(snappedView) + 1
                    } else {
                        null
                    }
                    val shopNowPagerIndicator: TextView = shop.binding.pageCounter
                    val currentAdapter = shop.bundleShopAdapter
                    val campaign = currentAdapter.differ.items
                    val totalCount = campaign.size
                    val stringBuilder = StringBuilder()
                    stringBuilder.append(pagePosition)
                    stringBuilder.append(" / ")
                    stringBuilder.append(totalCount)
                    val text: String = stringBuilder.toString()
                    shopNowPagerIndicator.text = text
                }
            }
            else -> (helper as PagerAdapterHolder).update()
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        when (variant) {
            // The dots update only once scrolling settles, not on every frame.
            1 -> if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                val giftCardAdapterHolder: PagerAdapterHolder = helper as PagerAdapterHolder
                val position = giftCardAdapterHolder.findCurrentPosition()

                // NO_POSITION means there is no current page, and the indicator is left unchanged.
                if (position != RecyclerView.NO_POSITION) {
                    val position1 = giftCardAdapterHolder.findCurrentPosition()
                    if (position1 != RecyclerView.NO_POSITION) {
                        val count: Int =
                            (giftCardAdapterHolder.adapter as GiftCardListAdapterBase).count()

                        val indicator: ScrollingPagerIndicator =
                            targetView as ScrollingPagerIndicator
                        indicator.setDotCount(count)
                        // The bound check keeps setCurrentPosition from getting an index past the
                        // last dot.
                        if (position1 < (giftCardAdapterHolder.adapter as GiftCardListAdapterBase).count()) {
                            indicator.setCurrentPosition(position1)
                        }
                    }
                }
            }
            else -> {}
        }
    }
}
