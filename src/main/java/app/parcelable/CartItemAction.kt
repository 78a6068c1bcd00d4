/*
 * A CartEvent subtype that carries exactly one CartItem.
 */
package app.parcelable

import app.productlisting.CartEvent
import com.lanvifen.androidapp.data.model.CartItem

class CartItemAction(val cartItem: CartItem) : CartEvent()
