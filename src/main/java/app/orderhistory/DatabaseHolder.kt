package app.orderhistory

/** The holder of a history row's bound order, under the name the adapter creates it. */
typealias DatabaseHolder = OrderDetailsViewModel
