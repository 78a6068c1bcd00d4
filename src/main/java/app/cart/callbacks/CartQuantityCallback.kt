package app.cart.callbacks

import app.productlisting.CartEvent

/**
 * The row listener of SearchResultsAdapter's size and cart-item lists (view types 3 and 4): the
 * screen's dispatch(CartEvent), e.g. CartSizeBottomSheet::dispatch. A fun interface, not a function
 * type, so those constructors stay apart from the order-line one on the JVM.
 */
fun interface CartQuantityCallback {
    operator fun invoke(event: CartEvent)
}
