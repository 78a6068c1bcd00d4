package views

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

/** List helpers the screens share. */
object RecyclerViewHelper {
    /** Adds a vertical divider drawn with [drawable] between the list's rows. */
    @JvmStatic
    fun addDivider(recyclerView: RecyclerView, @DrawableRes drawable: Int) {
        val divider = DividerItemDecoration(recyclerView.context, DividerItemDecoration.VERTICAL)
        ContextCompat.getDrawable(recyclerView.context, drawable)?.let { divider.setDrawable(it) }
        recyclerView.addItemDecoration(divider)
    }
}
