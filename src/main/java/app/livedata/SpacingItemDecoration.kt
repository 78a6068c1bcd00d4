package app.livedata

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanvifen.androidapp.R

/**
 * Applies one of two spacing layouts, chosen by constructor. Mode 0 uses the given dimension and
 * spaces neighbours on the left. Mode 1 uses small_padding and adds right spacing to every item.
 */
class SpacingItemDecoration : RecyclerView.ItemDecoration {
    val spacing: Int
    val mode:Int

    constructor( context: Context, dimension:Int): super() {
        spacing =  context.resources.getDimensionPixelSize(dimension)
        mode = 0
    }

    constructor(context: Context): super() {
        spacing =  context.resources.getDimensionPixelSize(R.dimen.small_padding)
        mode  = 1
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Any mode other than 0 takes the else branch; only the second constructor sets 1.
        when (mode) {
            0-> {
                super.getItemOffsets(outRect, view, parent, state)
                // Without a layout manager, no spacing below is applied.
                val layoutManager = parent.layoutManager ?: return
                // Adapter position of the view, or -1 when it is not bound
                val holder = parent.getChildViewHolder(view)
                val position = holder?.r?.K(holder) ?: -1

                // GridLayoutManager must be checked first because it extends LinearLayoutManager;
                // otherwise grids would fall into the linear branch.
                when (layoutManager) {
                    is GridLayoutManager -> {
                        val spanCount = layoutManager.spanCount
                        // Example: spanCount 3, position 4 gives column 1 in the second row, so
                        // both top and left get spacing. An unbound view (-1) gives column -1, so
                        // it gets no left or top spacing.
                        val column = position % spanCount

                        // Only add top spacing for items not in the first row
                        if (position < spanCount) {
                            outRect.top = 0  // First row
                        } else {
                            outRect.top = spacing  // All other rows
                        }

                        // Add left spacing for items not in the first column
                        if (column > 0) {
                            outRect.left = spacing
                        } else {
                            outRect.left = 0
                        }
                    }
                    is LinearLayoutManager -> {
                        if (layoutManager.orientation == LinearLayoutManager.VERTICAL) {
                            // Vertical list: add top spacing for all except first item
                            outRect.top = if (position > 0) spacing else 0
                        } else {
                            // Horizontal list: add left spacing for all except first item
                            outRect.left = if (position > 0) spacing else 0
                        }
                    }
                }
            }
            else-> {
                super.getItemOffsets(outRect, view, parent, state)
                val layoutManager = parent.layoutManager ?: return
                // Adapter position of the view, or -1 when it is not bound
                val holder = parent.getChildViewHolder(view)
                val position = holder?.r?.K(holder) ?: -1

                when (layoutManager) {
                    is GridLayoutManager -> {
                        val spanCount = layoutManager.spanCount
                        val column = position % spanCount

                        // Only add top spacing for items not in the first row
                        if (position >= spanCount) {
                            outRect.top = spacing  // All except first row
                        } else {
                            outRect.top = 0  // First row
                        }

                        // Add right spacing to every item
                        outRect.right = spacing
                    }
                    is LinearLayoutManager -> {
                        if (layoutManager.orientation == LinearLayoutManager.VERTICAL) {
                            // Vertical list: add top spacing for all except first item
                            outRect.top = if (position > 0) spacing else 0
                        } else {
                            // Horizontal list: add right spacing to every item
                            outRect.right = spacing
                        }
                    }
                }
            }
        }

    }

}
