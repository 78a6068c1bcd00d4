package cart.callbacks

import com.lanvifen.androidapp.ui.cart.CartFragment

/**
 * The cart error view's retry (kind 1, set after a failed add from the upsell): reloads the cart.
 */
class CartRetryAction(val fragment: CartFragment, val kind: Int) : () -> Unit {
    override fun invoke() {
        fragment.cartViewModel.refreshCart()
    }
}

/** The observer type CartResultHandler2's secondary constructor takes (and does not keep). */
typealias CartObserver = androidx.lifecycle.Observer<Any?>

/** The error view's retry action under the name the cart's event handler sets it by. */
internal fun com.lanvifen.androidapp.utils.widget.WidgetErrorView.setErrorPrimaryAction(action: () -> Unit) = setRetryListener(action)
