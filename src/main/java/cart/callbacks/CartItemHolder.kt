/*
 * Wraps one CartItem as a CartEvent; CartFragmentAction index 0 reads it.
 */
package cart.callbacks

import app.productlisting.CartEvent
import com.lanvifen.androidapp.data.model.CartItem

class CartItemHolder(val cartItem: CartItem) : CartEvent()
