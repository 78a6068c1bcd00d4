package app.livedata

import app.ui.base.TypedBindingListAdapter

/** The letter-sectioned brand adapters StickyHeaderDecoration reads its header texts from. */
typealias StickyHeaderAdapter = TypedBindingListAdapter<*, *>

/** The header text of the row at position (the adapter's item key). */
internal fun TypedBindingListAdapter<*, *>.itemKey(position: Int): String = getItemKey(position)
