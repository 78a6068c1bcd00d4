// Names the library members (RecyclerView, paging) that the decompiled code calls.
package app.productlisting

import android.view.View
import androidx.paging.ItemSnapshotList
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import app.product.action.LikedItemsAdapter

// GridLayoutManager / paging: the first completely visible child, and the grid adapter's loaded
// items.
@Suppress("UNUSED_PARAMETER")
internal fun GridLayoutManager.X0(fromIndex: Int, toIndex: Int, completelyVisible: Boolean, acceptPartiallyVisible: Boolean): View? =
    findViewByPosition(if (completelyVisible) findFirstCompletelyVisibleItemPosition() else findFirstVisibleItemPosition())
internal fun ConcatAdapter.z(): ItemSnapshotList<Any> =
    adapters.filterIsInstance<LikedItemsAdapter>().firstOrNull()?.items() ?: ItemSnapshotList(0, 0, emptyList())
@Suppress("UNCHECKED_CAST")
internal fun LikedItemsAdapter.items(): ItemSnapshotList<Any> = (this as app.ui.base.BaseListAdapter<Any>).snapshot()
