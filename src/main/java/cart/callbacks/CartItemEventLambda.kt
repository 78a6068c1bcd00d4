package cart.callbacks

import com.lanvifen.androidapp.data.model.CartItem
import com.lanvifen.androidapp.ui.cart.CartItemEditEvent

/** Forwards a cart item view action to the adapter's listener; [kind] selects the event. */
class CartItemEventLambda(val adapter: CartItemAdapter, val kind: Int): (CartItem) ->
    Unit {
  override fun invoke(item: CartItem) {
    // Kind 0 removes and 1 selects. Any other value, such as 2 from the size dropdown, sends
    // CartItemHolder.
    when (kind) {
      0 -> adapter.eventListener(CartItemRemovedEvent(item))
      // With the edit-product feature on, the edit icon opens the line's edit sheet.
      1 -> adapter.eventListener(if (adapter.editProductEnabled) CartItemEditEvent(item) else CartItemSelectedEvent(item))
      else -> adapter.eventListener(CartItemHolder(item))
    }
  }
}
