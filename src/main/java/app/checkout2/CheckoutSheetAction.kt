package app.checkout2

import android.view.View
import com.lanvifen.androidapp.ui.checkout.editbottomsheet.CheckoutCartEditBottomSheet

/**
 * A step the checkout edit sheet runs on the main thread (CheckoutSheetShowCoroutine passes id 1,
 * CheckoutSheetRefreshCoroutine id 2): 1 shows the sheet's loading bar, any other id binds the
 * cart rows again.
 */
class CheckoutSheetAction(private val sheet: CheckoutCartEditBottomSheet, private val id: Int) : () -> Unit {
    override fun invoke() {
        when (id) {
            1 -> sheet.binding?.loadingBar?.visibility = View.VISIBLE
            else -> sheet.cartAdapter.notifyDataSetChanged()
        }
    }
}
