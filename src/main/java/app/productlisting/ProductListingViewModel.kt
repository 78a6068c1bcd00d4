package app.productlisting

/** The product list's view model goes by both names in this package (SwitchingProvider case 61). */
typealias ProductListingViewModel = FilterViewModel
