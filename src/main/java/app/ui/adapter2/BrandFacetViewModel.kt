package app.ui.adapter2

/** The row holder the list adapter binds this row with. */
typealias BrandFacetViewModel = app.ui.adapter2.FacetViewModel
