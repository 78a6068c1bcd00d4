package cart.callbacks

import com.lanvifen.androidapp.data.model.CartItem

/** Triggered when an action is performed on the cart item. */
class CartItemClickLambda(val adapter: CartItemAdapter, val item: CartItem, val kind: Int): () -> Unit {
  override fun invoke() {
    // Kind 0, from the delete icon, sends a removal. Any other kind, such as a row click, sends a
    // change event.
    when (kind) {
      0 -> adapter.eventListener(CartItemRemovedEvent(item))
      else -> adapter.eventListener(CartItemChangedEvent(item))
    }
  }
}
