package app.drag

import app.swipe.SwipeManager
import com.lanvifen.androidapp.utils.helper.swiperelativelayout.SwipeRevealLayout

/** Records a cart row's drag state in the swipe manager under the row's variation id. */
class DragStateListener : SwipeRevealLayout.DragStateChangeListener {
    var helper: SwipeManager? = null
    var variationId: String? = null
    var layout: SwipeRevealLayout? = null

    override fun onDragStateChanged(state: Int) {
        val manager = helper ?: return
        synchronized(manager.stateLock) { manager.stateMap[variationId] = state }
    }
}
