/*
 * Observer for the edit bottom sheet. Case 0 handles a new Checkout, and any other case reads a
 * Boolean that shows or hides the loading bar. For a Checkout it stores the currency as the
 * selected origin, redraws the cart summary and item list, and hands the view model's pending
 * results to the previous back-stack entry. It then closes the sheet when no items remain.
 */
package app.checkout2

import androidx.navigation.fragment.NavHostFragment

import android.view.View
import com.lanvifen.androidapp.data.model.Checkout
import com.lanvifen.androidapp.ui.checkout.editbottomsheet.CheckoutCartEditBottomSheet

class CheckoutCartEditObserver(val bottomSheet: CheckoutCartEditBottomSheet,val case : Int): Function1<Any?,Unit> {
    override fun invoke(t: Any?) = when (case) {
        0 -> {
            val checkout = t as Checkout
            ( bottomSheet.viewModel as CheckoutViewModel).selectedOrigin = checkout.currencyCode ?: ""
            bottomSheet.binding?.cartView?.setCart(checkout.toCart())
            bottomSheet.cartAdapter.submit(checkout.items, ArrayList<Any?>(), checkout.currencyCode ?: "",
                true, false)
            NavHostFragment.findNavController(bottomSheet).previousBackStackEntry?.run {
                // This runs before the empty-list check, so the pending results reach the previous
                // screen even when the sheet closes right after.
                savedStateHandle.set("checkout_cart_edit", ( bottomSheet.viewModel as CheckoutViewModel).pendingResults.value)
            }
            // An empty or null item list closes the sheet.
            if (checkout.items.isNullOrEmpty())
                NavHostFragment.findNavController(bottomSheet).popBackStack()
            Unit
        }
        else -> {
            bottomSheet.binding?.loadingBar?.visibility = if (t as Boolean) View.VISIBLE else View.GONE
            Unit
        }
    }

}
