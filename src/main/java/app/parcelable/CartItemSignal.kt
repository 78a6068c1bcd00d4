/*
 * Another CartEvent carrying one CartItem, shaped like CartItemAction.
 */
package app.parcelable

import app.productlisting.CartEvent
import com.lanvifen.androidapp.data.model.CartItem

class CartItemSignal(val cartItem: CartItem) : CartEvent()
