/*
 * Wraps one order line item as a cart event and carries it unchanged.
 */
package app.orderdetail

import app.productlisting.CartEvent
import com.lanvifen.androidapp.data.model.OrderLineItems

class OrderLineItemRow(val lineItem: OrderLineItems) : CartEvent()
