package com.lanvifen.androidapp.ui.cart.editProduct

import app.productlisting.CartEvent
import com.lanvifen.androidapp.data.model.CartItem

/** The edit sheet changed the cart line; the cart reloads. */
object EditProductUpdatedEvent : CartEvent()

/** The edit sheet was closed. */
object EditProductClosedEvent : CartEvent()

/** The edit sheet asks to remove the line. */
class EditProductRemoveEvent(val cartItem: CartItem) : CartEvent()
