package extensions

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** Puts the given drawable between the rows of a vertical list. */
fun RecyclerView.addDivider(drawableRes: Int) {
    val divider = DividerItemDecoration(context, LinearLayoutManager.VERTICAL)
    ContextCompat.getDrawable(context, drawableRes)?.let { divider.setDrawable(it) }
    addItemDecoration(divider)
}
