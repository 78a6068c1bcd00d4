package app.ui.renvorio

/** The row holder the list adapter binds this row with. */
typealias ProductLocationViewModel = app.list.ListViewModel
