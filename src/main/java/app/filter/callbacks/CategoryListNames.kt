package app.filter.callbacks

import app.ui.adapters.SelectableItemAdapter

/** The category list's "show all {0}" label: the adapter's pattern (view type 3). */
internal var SelectableItemAdapter.showAllText: String
    get() = pattern
    set(value) { pattern = value }

/** The current category's id, whose row is the "show all" row (the adapter's query, view type 3). */
internal var SelectableItemAdapter.categoryId: String
    get() = query
    set(value) { query = value }

/** A "type of" row's tap as the filter screen reads it: the row's category, and whether it is the current category's own row. */
val CategoryToggleEvent.product get() = item
val CategoryToggleEvent.isProductGroup get() = selected
