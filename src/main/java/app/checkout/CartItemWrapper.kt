package app.checkout

import app.ui.base.UiEvent
import com.lanvifen.androidapp.data.model.CartItem

/**
 * Wraps a single cart item so it can be sent as a UiEvent.
 */
class CartItemWrapper (val cartItem: CartItem): UiEvent
