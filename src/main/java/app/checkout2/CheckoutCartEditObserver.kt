package app.checkout2

import android.view.View
import com.bumptech.glide.c_2
import com.lanvifen.androidapp.data.model.Checkout
import com.lanvifen.androidapp.ui.checkout.editbottomsheet.CheckoutCartEditBottomSheet

class CheckoutCartEditObserver(val bottomSheet: CheckoutCartEditBottomSheet,val case : Int): Function1<Any?,Unit> {
    override fun invoke(t: Any?) = when (case) {
        // Case 0 renders a Checkout. Any other case expects a Boolean for the loading bar.
        0 -> {
            val checkout = t as Checkout
            ( bottomSheet.viewModel as CheckoutCartEditViewModel).selectedOrigin = checkout.currencyCode ?: ""
            bottomSheet.binding?.cartView?.setCart(checkout.toCart())
            bottomSheet.cartAdapter.submitItems(checkout.items, ArrayList(), checkout.currencyCode ?: "",
                true, false)
            c_2.e(bottomSheet).l()?.run {
                b()?.e(( bottomSheet.viewModel as CheckoutCartEditViewModel).pendingResults.d(), "checkout_cart_edit")
            }
            // An empty or null item list triggers c_2.e(bottomSheet).t().
            if (checkout.items.isNullOrEmpty())
                c_2.e(bottomSheet).t()
            Unit
        }
        else -> {
            bottomSheet.binding?.loadingBar?.visibility = if (t as Boolean) View.VISIBLE else View.GONE
            Unit
        }
    }

}
