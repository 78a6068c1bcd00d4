// Names the library members (androidx lifecycle, Optimizely, Kotlin's Triple, RecyclerView, paging) that the decompiled code calls.
package app.productlisting

import android.view.View
import androidx.lifecycle.LiveData
import androidx.paging.ItemSnapshotList
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import app.product.action.LikedItemsAdapter
import androidx.lifecycle.SavedStateHandle
import com.optimizely.ab.OptimizelyUserContext

internal fun SavedStateHandle.e(value: Any?, key: String) = set(key, value)

internal fun <T> LiveData<T>.d(): T? = value

internal fun OptimizelyUserContext.a(flagKey: String) = decide(flagKey)

internal val Triple<*, *, *>.a get() = first
internal val Triple<*, *, *>.b get() = second
internal val Triple<*, *, *>.c get() = third

// GridLayoutManager / paging: the last visible position, the child count, the first completely
// visible child, and the grid adapter's loaded items.
internal fun GridLayoutManager.V0() = findLastVisibleItemPosition()
internal fun GridLayoutManager.w() = childCount
@Suppress("UNUSED_PARAMETER")
internal fun GridLayoutManager.X0(fromIndex: Int, toIndex: Int, completelyVisible: Boolean, acceptPartiallyVisible: Boolean): View? =
    findViewByPosition(if (completelyVisible) findFirstCompletelyVisibleItemPosition() else findFirstVisibleItemPosition())
internal fun ConcatAdapter.z(): ItemSnapshotList<Any> =
    adapters.filterIsInstance<LikedItemsAdapter>().firstOrNull()?.items() ?: ItemSnapshotList(0, 0, emptyList())
internal val ItemSnapshotList<Any>.d get() = items
@Suppress("UNCHECKED_CAST")
internal fun LikedItemsAdapter.items(): ItemSnapshotList<Any> = (this as app.ui.base.BaseListAdapter<Any>).snapshot()
internal val ItemSnapshotList<Any>.products get() = items
internal fun androidx.navigation.NavController.currentDestination() = currentDestination
