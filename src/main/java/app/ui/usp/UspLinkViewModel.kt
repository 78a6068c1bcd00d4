package app.ui.usp

/** The row holder the list adapter binds this row with. */
typealias UspLinkViewModel = app.content.ContentViewModel
