package app.cart.callbacks

import app.productlisting.CartEvent

/**
 * A cart screen's event sink (its dispatch) as a list adapter holds it: the size sheet's
 * variation rows and the checkout's cart-line rows hand their events to it.
 */
fun interface CartQuantityCallback {
    fun onEvent(event: CartEvent)
}
