package recycler

import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** Spacing between the items of a list. */
object RecyclerViewHelper {

    /** Puts the dimension [spaceRes] between neighbouring items of [recyclerView]. */
    @JvmStatic
    fun addSpacing(recyclerView: RecyclerView, @DimenRes spaceRes: Int) =
        recyclerView.addItemDecoration(SpaceDecoration(recyclerView.resources.getDimensionPixelSize(spaceRes)))

    @JvmStatic
    fun setItemSpacing(recyclerView: RecyclerView, @DimenRes spaceRes: Int) = addSpacing(recyclerView, spaceRes)

    /** Offsets every item but the last by [space], along the list's orientation. */
    private class SpaceDecoration(private val space: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildAdapterPosition(view)
            if (position == RecyclerView.NO_POSITION || position == state.itemCount - 1) return
            val horizontal = (parent.layoutManager as? LinearLayoutManager)?.orientation == RecyclerView.HORIZONTAL
            if (horizontal) outRect.right = space else outRect.bottom = space
        }
    }
}

/** Puts the dimension [spaceRes] between neighbouring items of this list. */
fun RecyclerView.addSpacesDecoration(@DimenRes spaceRes: Int) = RecyclerViewHelper.addSpacing(this, spaceRes)
