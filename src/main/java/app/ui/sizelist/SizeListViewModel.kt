package app.ui.sizelist

/** The row holder the list adapter binds this row with. */
typealias SizeListViewModel = app.sizes.SizeListHolder
