package app.swipe

import com.lanvifen.androidapp.utils.helper.swiperelativelayout.SwipeRevealLayout
import java.util.Collections

/**
 * Keeps the swipe rows of a list in step with their items across rebinds: each item id's last
 * state (SwipeRevealLayout.STATE_*), the layout now showing it, and the ids whose rows may not be
 * dragged. With openOnlyOne, opening one row closes the others (see app.drag.DragStateListener).
 */
class SwipeManager {
    val stateMap: MutableMap<String?, Int> = Collections.synchronizedMap(HashMap())
    val layoutMap: MutableMap<String?, SwipeRevealLayout> = Collections.synchronizedMap(HashMap())
    val lockedIds: MutableSet<String?> = Collections.synchronizedSet(HashSet())
    val stateLock = Any()
    var openOnlyOne = false

    // The cart sets this on every bind: only one row is open at a time.
    var isScrolling: Boolean
        get() = openOnlyOne
        set(value) {
            openOnlyOne = value
        }

    /** Locks (true) or unlocks dragging of the row of id. */
    fun setLiked(locked: Boolean, id: String?) {
        if (locked) lockedIds.add(id) else lockedIds.remove(id)
        layoutMap[id]?.setLockDrag(locked)
    }
}
