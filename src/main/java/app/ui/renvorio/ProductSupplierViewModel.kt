package app.ui.renvorio

/** The row holder the list adapter binds this row with. */
typealias ProductSupplierViewModel = app.product.ImageCardViewModel
