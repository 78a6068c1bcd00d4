package app.checkout

import app.productlisting.CartEvent
import com.lanvifen.androidapp.data.model.CartItem

/**
 * Wraps a single cart item so it can be sent as a cart event.
 */
class CartItemWrapper (val cartItem: CartItem): CartEvent()
