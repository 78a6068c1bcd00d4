/*
 * Event sent by a tapped order history row, carrying its Order.
 */
package app.orderhistory

import com.lanvifen.androidapp.data.model.Order
import app.productlisting.CartEvent

class OrderItem(val order: Order) : CartEvent() {

}
