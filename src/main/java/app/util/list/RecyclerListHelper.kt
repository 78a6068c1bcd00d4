package app.util.list

import androidx.recyclerview.widget.RecyclerView

/** Spacing of nested lists. */
object RecyclerListHelper {
    /** Pads the list's start and end by the dimension [dimenRes]; top and bottom are kept. */
    @JvmStatic
    fun setPadding(list: RecyclerView, dimenRes: Int) {
        val padding = list.resources.getDimensionPixelSize(dimenRes)
        list.setPaddingRelative(padding, list.paddingTop, padding, list.paddingBottom)
    }
}
