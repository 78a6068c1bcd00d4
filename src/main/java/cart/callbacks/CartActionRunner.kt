/*
 * Carries out the cart screen's button actions as a no-argument callback, with index choosing the
 * branch. Indexes 0 and 1 both select the bag tab, 2 and 3 switch the item list into and out of
 * edit mode, and any other index, including the 4 set by the two-argument constructor, runs the
 * checkout step. Checkout reads the cart from the fragment's cartViewModel. An out-of-stock item
 * with a position is scrolled to and its message shown. Otherwise, a set
 * AddedToCartDialogViewModel.isLoggedOut flag launches login, and every other case navigates to
 * checkout options.
 */
package cart.callbacks

import androidx.navigation.fragment.NavHostFragment

import android.content.Intent
import android.os.Bundle
import app.bridge.DeferredAction
import app.databinding.CheckoutBinding3 as FragmentCartBinding
import model.LoginMethod2 as LoginMethod
import model.LoginMethod as LoginMode
import androidx.navigation.ActionOnlyNavDirections
import app.productlisting.HideViewCallback
import app.util4.BundleBuilder
import com.lanvifen.androidapp.R
import com.lanvifen.androidapp.data.model.Cart
import com.lanvifen.androidapp.ui.cart.CartFragment
import com.lanvifen.androidapp.ui.cart.doneButton
import com.lanvifen.androidapp.ui.cart.editButton
import com.lanvifen.androidapp.ui.cart.selectMenuItem
import com.lanvifen.androidapp.ui.login.LoginActivity
import com.lanvifen.androidapp.ui.login.LoginState
import com.lanvifen.androidapp.ui.main.MainActivity

/**
 * Runs one of the cart screen's button actions; [index] selects which one.
 */
class CartActionRunner(
    private val binding: FragmentCartBinding,
    private val fragment: CartFragment,
    private val index: Int
) : () -> Unit {

    /**
     * Binding and fragment swap places here and index is fixed at 4, so a runner built this way
     * always takes the checkout branch.
     */
    constructor(fragment: CartFragment, binding: FragmentCartBinding) : this(binding, fragment, 4)

    override fun invoke() {
        var pair: Pair<Int?, String?>? = null
        when (index) {
            0 -> {
                binding.viewModel?.analytics?.trackEmptyCartClick()
                // The safe cast gives null when the host is not a MainActivity, and the tab
                // selection is then skipped; requireActivity itself throws if the fragment is
                // detached.
                val mainActivity = fragment.requireActivity() as? MainActivity
                mainActivity?.selectMenuItem(R.id.bag_selection)
            }
            1 -> {
                binding.viewModel?.analytics?.trackEmptyCartClick()
                val mainActivity = fragment.requireActivity() as? MainActivity
                mainActivity?.selectMenuItem(R.id.bag_selection)
            }
            2 -> {
                binding.viewModel?.analytics?.trackEditCartClicked()
                binding.viewModel?.isVisible = true
                // 8 and 0 are View.GONE and View.VISIBLE, so entering edit mode hides the edit
                // button and shows the done button, and index 3 reverses both.
                binding.editButton.visibility = 8
                binding.doneButton.visibility = 0
                val cartAdapter = fragment.cartAdapter
                cartAdapter.showPrice = true
                cartAdapter.refresh()
            }
            3 -> {
                binding.viewModel?.isVisible = false
                binding.editButton.visibility = 0
                binding.doneButton.visibility = 8
                val cartAdapter = fragment.cartAdapter
                cartAdapter.showPrice = false
                cartAdapter.refresh()
            }
            else -> {
                // cartState must hold a Pair whose second value is the Cart, or these casts throw;
                // a null state or a null cart leaves pair null, so the stock check is skipped.
                val cartPair = fragment.cartViewModel.cartState.value as Pair<*, *>?
                if (cartPair != null) {
                    val cart = cartPair.second as Cart?
                    if (cart != null) {
                        pair = cart.firstOutOfStockErrorAndPosition
                    }
                }
                val launcher = fragment.activityResultLauncher
                if (pair != null) {
                    val position = pair.first
                    if (position != null) {
                        binding.itemsList.scrollToPosition(position)
                        // The deferred action gets the same position that was just scrolled to and
                        // runs after the 100 delay, while the status message gets its own 2000
                        // delay before HideViewCallback runs.
                        fragment.runDelayed(100L, DeferredAction(position, 6, fragment))
                        val message = pair.second ?: ""
                        val statusView = binding.statusView
                        statusView.setMessage(message)
                        statusView.visibility = 0
                        fragment.runDelayed(2000L, HideViewCallback(statusView, 1))
                    } else if (AddedToCartDialogViewModel.isLoggedOut) {
                        // The flag is cleared before login is launched, so a later checkout tap
                        // goes straight to checkout options unless something sets it again.
                        AddedToCartDialogViewModel.isLoggedOut = false
                        val currentBinding = fragment.binding as FragmentCartBinding?
                        val analytics = currentBinding?.viewModel?.analytics
                        if (analytics != null) {
                            val bundle = Bundle()
                            // The login_step_viewed event is logged only on this path, where an
                            // out-of-stock result has no position; when there is no out-of-stock
                            // result at all, login is launched without this event.
                            bundle.putString("login_status", analytics.sharedHelper.loginStatus)
                            bundle.putString("market", analytics.sharedHelper.selectedCountryCode)
                            bundle.putString("language", analytics.sharedHelper.selectedLanguageCode)
                            analytics.firebaseAnalytics.logEvent("login_step_viewed", bundle)
                        }
                        val loginState = LoginState(LoginMode.SIGN_IN, LoginMethod.CHECKOUT)
                        val context = fragment.requireContext()
                        val bundle = BundleBuilder.bundleOf(Pair("state", loginState))
                        val intent = Intent(context, LoginActivity::class.java)
                        intent.putExtras(bundle)
                        launcher.launch(intent)
                    } else {
                        // Reached when the cart reports an out-of-stock entry without a position
                        // and the user is not flagged as logged out.
                        NavHostFragment.findNavController(fragment).navigate(ActionOnlyNavDirections(R.id.action_cartFragment_to_checkoutOptionsFragment))
                    }
                } else if (AddedToCartDialogViewModel.isLoggedOut) {
                    AddedToCartDialogViewModel.isLoggedOut = false
                    val loginState = LoginState(LoginMode.SIGN_IN, LoginMethod.CHECKOUT)
                    val context = fragment.requireContext()
                    val bundle = BundleBuilder.bundleOf(Pair("state", loginState))
                    val intent = Intent(context, LoginActivity::class.java)
                    intent.putExtras(bundle)
                    launcher.launch(intent)
                } else {
                    NavHostFragment.findNavController(fragment).navigate(ActionOnlyNavDirections(R.id.action_cartFragment_to_checkoutOptionsFragment))
                }
            }
        }
    }
}
