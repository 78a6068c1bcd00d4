/*
 * Receives the login activity result and the cart's swipe-to-refresh, and a refresh simply reloads
 * the cart through cartViewModel. A result leads on to checkout only when it is RESULT_OK and
 * carries continue_checkout set to true, and in that case the login status analytics property is
 * first set to 0.
 */
package cart.callbacks

import androidx.navigation.fragment.NavHostFragment

import android.app.Activity
import androidx.activity.result.ActivityResult
import app.databinding.CheckoutBinding3 as FragmentCartBinding
import androidx.navigation.ActionOnlyNavDirections
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener as CartRefreshListener
import androidx.activity.result.ActivityResultCallback as ResultCallback
import com.lanvifen.androidapp.R
import com.lanvifen.androidapp.ui.cart.CartFragment

class CartResultListener(private val fragment: CartFragment) : ResultCallback<ActivityResult>, CartRefreshListener {
    /**
     * Called with the result of the dispatch.
     *
     * @param result The final resultCode and data from the destination.
     */
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            if (result.data?.getBooleanExtra("continue_checkout", false) == true) {
                val binding = fragment.binding as FragmentCartBinding?
                binding?.viewModel?.analytics?.setLoginStatusProperty("0")
                val action = ActionOnlyNavDirections(R.id.action_cartFragment_to_checkoutOptionsFragment)
                val navController = NavHostFragment.findNavController(fragment)
                val current = navController.currentDestination
                if (current != null) {
                    // Navigation runs only if the current destination defines the checkout action,
                    // since NavController.navigate throws for an action unknown there, such as
                    // when the cart is no longer the current screen.
                    if (current.getAction(R.id.action_cartFragment_to_checkoutOptionsFragment) != null) {
                        navController.navigate(action)
                    }
                }
            }
        }
    }

    override fun onRefresh() {
        fragment.cartViewModel.refreshCart()
    }
}
