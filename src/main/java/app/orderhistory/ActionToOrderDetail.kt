package app.orderhistory

/** The order history's navigation to an order's detail, under the name the row handler builds. */
typealias ActionToOrderDetail = ActionOrderHistoryFragmentToOrderDetailFragment
