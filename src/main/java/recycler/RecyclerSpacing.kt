package recycler

import androidx.recyclerview.widget.RecyclerView
import app.livedata.SpacingItemDecoration

/** Spaces the list's items by the given dimension resource. */
fun RecyclerView.addItemSpacing(dimension: Int) {
    addItemDecoration(SpacingItemDecoration(context, dimension))
}
