package app.filter.callbacks

/** The filter screen's follow-up actions under the name FilterFragmentActions' kind 0 posts them by (kind 11: close). */
typealias CheckoutFormTextWatcher = FilterFragmentActions
