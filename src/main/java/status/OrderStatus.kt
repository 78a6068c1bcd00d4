package status

/** The state of an order, from Order.orderStatus. */
enum class OrderStatus { IN_PROGRESS, PARTIALLY_SHIPPED, SHIPPED, DELIVERED, COMPLETED, CANCELLED }
