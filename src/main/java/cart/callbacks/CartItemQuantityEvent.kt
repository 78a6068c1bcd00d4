/*
 * A cart event that carries a cart item and its quantity.
 */
package cart.callbacks

import app.productlisting.CartEvent
import com.lanvifen.androidapp.data.model.CartItem

class CartItemQuantityEvent(
    val cartItem: CartItem,
    val quantity: Int
) : CartEvent()
