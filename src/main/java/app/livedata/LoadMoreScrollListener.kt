/*
 * Triggers listener when a linear list is scrolled near its end, and holds off further triggers
 * until the item count grows past the count seen on the previous scroll.
 */
package app.livedata

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class LoadMoreScrollListener(val visibleThreshold: Int, val listener: () -> Unit) : RecyclerView.OnScrollListener() {

    var loading = false
    var lastItemCount = 0

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (recyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE) return

        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return

        val totalItemCount = layoutManager.itemCount
        val lastVisibleItem = layoutManager.findLastVisibleItemPosition()

        if (loading && totalItemCount > lastItemCount) {
            loading = false // yeni veri geldiyse yükleme bitti
        } else if (!loading && lastVisibleItem + visibleThreshold > totalItemCount) {
            // With visibleThreshold 5 and 20 items, last visible position 16 gives 21 > 20 and
            // fires; position 15 does not.
            loading = true
            listener() // callback tetikleniyor
        }

        lastItemCount = totalItemCount
    }
}
