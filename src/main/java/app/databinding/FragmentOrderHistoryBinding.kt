package app.databinding

/** The order-history screen's binding (fragment_order_history builds DetailPanelBinding). */
typealias FragmentOrderHistoryBinding = ActionListBinding
