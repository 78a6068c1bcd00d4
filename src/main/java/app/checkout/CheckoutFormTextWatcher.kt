package app.checkout

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.lanvifen.androidapp.ui.checkout.CheckoutFragment

/**
 * The follow-up of a checkout message, run after its delay: kinds 0, 2 and 3 hide the message
 * banner again; kind 1 (the checkout's cart became empty) leaves the checkout.
 */
class CheckoutFormTextWatcher(private val fragment: CheckoutFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 1) {
            NavHostFragment.findNavController(fragment).popBackStack()
        } else {
            fragment.binding?.errorView?.visibility = View.GONE
        }
    }
}
