package com.lanvifen.androidapp.ui.cart

import app.productlisting.CartEvent
import com.lanvifen.androidapp.data.model.CartItem

/** Go on from the cart to checkout. */
class CheckoutEvent : CartEvent()

/** Open the edit sheet of one cart line. */
class CartItemEditEvent(val cartItem: CartItem) : CartEvent()
