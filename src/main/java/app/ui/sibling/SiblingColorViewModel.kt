package app.ui.sibling

/** The row holder the list adapter binds this row with. */
typealias SiblingColorViewModel = app.navargs.colorsheet.ProductColorViewModel
