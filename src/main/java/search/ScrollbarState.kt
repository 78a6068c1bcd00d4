package search

import androidx.recyclerview.widget.RecyclerView

/**
 * A list's fast-scroll thumb state, as SearchScrollListener kind 1 keeps it up to date (the field
 * layout of RecyclerView's own fast scroller, whose class is not public).
 */
class ScrollbarState(
    /** The list the thumbs belong to. */
    @JvmField val s: RecyclerView,
    /** The minimum track length for a thumb to be shown. */
    @JvmField val a: Int
) {
    /** Vertical and horizontal track lengths (the list's height and width). */
    val r: Int get() = s.height
    val q: Int get() = s.width
    /** Whether each axis needs a thumb. */
    @JvmField var t = false
    @JvmField var u = false
    /** The thumbs' centres (l, o) and lengths (k, n). */
    @JvmField var l = 0
    @JvmField var k = 0
    @JvmField var o = 0
    @JvmField var n = 0
    /** 0 hidden, 1 visible, 2 dragging. */
    @JvmField var v = 0

    /** Moves to [state] and redraws the list. */
    fun i(state: Int) {
        v = state
        s.invalidate()
    }
}
