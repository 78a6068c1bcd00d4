package app.cart

import com.lanvifen.androidapp.data.model.CartItem

/** Told the cart item of a row whose remove action ran. */
typealias CartItemRemoveHandler = (CartItem) -> Unit

/** Told the cart item of a row whose move action ran. */
typealias CartItemMoveHandler = (CartItem) -> Unit
