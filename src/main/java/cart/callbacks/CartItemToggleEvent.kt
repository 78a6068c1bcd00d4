/*
 * A cart event that carries a cart item and its checked state.
 */
package cart.callbacks

import app.productlisting.CartEvent
import com.lanvifen.androidapp.data.model.CartItem

class CartItemToggleEvent(
    val cartItem: CartItem,
    val checked: Boolean
) : CartEvent()
