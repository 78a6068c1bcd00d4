package app.filter.callbacks

import app.ui.adapters.SelectableItemAdapter

/** The category list's "show all {0}" label: the adapter's pattern (view type 3). */
internal var SelectableItemAdapter.showAllText: String
    get() = pattern
    set(value) { pattern = value }
