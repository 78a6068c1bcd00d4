/*
 * Keeps a "position / total" page counter up to date while a snapping bundle carousel scrolls. The
 * public constructor fixes variant 0. On each scroll event, variant 0 finds the snapped view,
 * turns its adapter position into a one-based page number, and writes it next to the size of the
 * adapter's current list.
 */
package app.ui.listeners

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.lanvifen.androidapp.utils.widget.WidgetBundleShop
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator

class PagerScrollListener private constructor(
    val variant: Int,
    val helper: Any,
    val targetView: View,
) :
    RecyclerView.OnScrollListener() {

    constructor(shop: WidgetBundleShop, snapHelper: SnapHelper) : this(0, snapHelper, shop)

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        when (variant) {
            0 -> {
                val shop: WidgetBundleShop = targetView as WidgetBundleShop
                val layoutManager = shop.binding.bundleRecyclerView.getLayoutManager()
                val snappedView: View? =
                    (helper as SnapHelper).findSnapView(layoutManager)
                // When findSnapView returns null, the counter keeps its last text.
                if (snappedView != null) {
                    // Without a layout manager, pagePosition is null and append writes "null", as
                    // in "null / 5". With one, position 2 shows as "3 / 5".
                    val pagePosition: Int? = if (layoutManager != null) {
                        layoutManager.getPosition(snappedView) + 1
                    } else {
                        null
                    }
                    val shopNowPagerIndicator: TextView = shop.binding.pageCounter
                    val currentAdapter = shop.bundleShopAdapter
                    val campaign = currentAdapter.differ.currentList
                    val totalCount = campaign.size
                    val stringBuilder = StringBuilder()
                    stringBuilder.append(pagePosition)
                    stringBuilder.append(" / ")
                    stringBuilder.append(totalCount)
                    val text: String = stringBuilder.toString()
                    shopNowPagerIndicator.text = text
                }
            }
        }
    }

    /**
     * Scroll-state changes do nothing for any variant.
     */
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        when (variant) {
            else -> {}
        }
    }
}
