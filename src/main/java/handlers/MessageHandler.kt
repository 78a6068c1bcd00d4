package handlers

import android.view.View
import app.databinding.CartCheckoutBinding
import app.checkout2.CheckoutViewModel
import com.lanvifen.androidapp.ui.checkout.editbottomsheet.CheckoutCartEditBottomSheet

/**
 * The checkout edit sheet's observer of its view model's messages (kind 8): a non-empty message
 * (a failed cart change's error detail) is shown in the sheet's banner as an error.
 */
class MessageHandler(val kind: Int, val sheet: CheckoutCartEditBottomSheet, val viewModel: CheckoutViewModel) : (Any?) -> Unit {
    override fun invoke(message: Any?) {
        val text = message as? String
        if (text.isNullOrEmpty()) return
        val banner = (sheet.binding as CartCheckoutBinding?)?.errorView ?: return
        banner.setMessage(text)
        banner.setSuccess(false)
        banner.visibility = View.VISIBLE
    }
}
