package app.ui.adapter2

/** The row holder the list adapter binds this row with. */
typealias CategoryTreeViewModel = app.ui.adapter2.CategoryItemState
