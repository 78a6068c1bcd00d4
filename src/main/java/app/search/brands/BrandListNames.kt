package app.search.brands

import app.ui.adapters.SelectableItemAdapter

/** The brand rows' product-count template ("{0}" replaced): the adapter's pattern (view type 1). */
internal var SelectableItemAdapter.textStyles: String
    get() = pattern
    set(value) { pattern = value }

/** The letter heading of a brands section row (item_recycler_view). */
internal val app.databinding.RecyclerTextBindingBase.textHeader: androidx.appcompat.widget.AppCompatTextView get() = titleView
