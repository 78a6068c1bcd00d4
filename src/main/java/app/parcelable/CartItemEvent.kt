/*
 * CartEvent variant holding a single CartItem as its payload.
 */
package app.parcelable

import app.productlisting.CartEvent
import com.lanvifen.androidapp.data.model.CartItem

class CartItemEvent(val cartItem: CartItem) : CartEvent()
