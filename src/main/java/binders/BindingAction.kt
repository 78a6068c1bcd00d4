package binders

import android.view.View
import app.databinding.CartCheckoutBinding

/**
 * The checkout edit sheet's message banner close (kind 22): hides the banner.
 */
class BindingAction(val binding: CartCheckoutBinding, val kind: Int) : (Any?) -> Unit {
    override fun invoke(view: Any?) {
        binding.errorView.visibility = View.GONE
    }
}
