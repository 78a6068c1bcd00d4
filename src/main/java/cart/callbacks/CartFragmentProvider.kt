/*
 * Supplies the wrapped cart fragment on demand, returning the same instance whatever kind is.
 */
package cart.callbacks

import com.lanvifen.androidapp.ui.cart.CartFragment

class CartFragmentProvider(val fragment: CartFragment, val kind: Int): () -> CartFragment {
  override fun invoke(): CartFragment {
    when (kind) {
      0 -> return fragment
      else -> return fragment
    }
  }
}
