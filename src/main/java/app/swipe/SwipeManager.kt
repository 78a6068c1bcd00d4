package app.swipe

import com.lanvifen.androidapp.utils.helper.swiperelativelayout.SwipeRevealLayout

/** Keeps each cart row's swipe state by variation id, so recycled rows show their own state. */
class SwipeManager {
    val layoutMap: MutableMap<String?, SwipeRevealLayout> = HashMap()
    val stateMap: MutableMap<String?, Int> = HashMap()
    val lockedIds: MutableSet<String?> = HashSet()
    val stateLock = Any()
    var isScrolling = false

    /** Locks (true) or frees the swipe of the row with [id]. */
    fun setLiked(locked: Boolean, id: String?) {
        if (locked) lockedIds.add(id) else lockedIds.remove(id)
        layoutMap[id]?.setLockDrag(locked)
    }
}
