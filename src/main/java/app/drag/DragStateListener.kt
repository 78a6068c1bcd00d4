package app.drag

import app.swipe.SwipeManager
import com.lanvifen.androidapp.utils.helper.swiperelativelayout.SwipeRevealLayout

/**
 * Records a row's swipe state under its item id in the SwipeManager; with openOnlyOne, a row that
 * opens (or starts opening) resets every other row to closed.
 */
class DragStateListener : SwipeRevealLayout.DragStateChangeListener {
    var helper: SwipeManager? = null
    var variationId: String? = null
    var layout: SwipeRevealLayout? = null

    override fun onDragStateChanged(state: Int) {
        val manager = helper ?: return
        manager.stateMap[variationId] = state
        if (!manager.openOnlyOne) return
        synchronized(manager.stateLock) {
            val open = manager.stateMap.values.count {
                it == SwipeRevealLayout.STATE_OPEN || it == SwipeRevealLayout.STATE_OPENING
            }
            if (open > 1) {
                for (entry in manager.stateMap.entries) {
                    if (entry.key != variationId) entry.setValue(SwipeRevealLayout.STATE_CLOSE)
                }
                for (other in manager.layoutMap.values) {
                    if (other !== layout) other.close(true)
                }
            }
        }
    }
}
