/*
 * A cart event that carries the cart item that changed.
 */
package cart.callbacks

import app.productlisting.CartEvent
import com.lanvifen.androidapp.data.model.CartItem

class CartItemChangedEvent(
    val cartItem: CartItem
) : CartEvent()
