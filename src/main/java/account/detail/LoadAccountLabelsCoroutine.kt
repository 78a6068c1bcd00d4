/*
 * Fills the account detail screen's fixed labels from translation keys. It reads the fragment's
 * binding as DetailBinding and takes the translation repository from the view model bound to it.
 * The account deletion label is also underlined.
 */
package account.detail

import android.graphics.Paint
import app.databinding.DetailBinding
import com.lanvifen.androidapp.ui.account.accountDetail.AccountDetailFragment

fun loadAccountLabels(fragment: AccountDetailFragment) {
    (fragment.binding as DetailBinding?)?.apply {
        // With no bound view model, loc is null and every label is set to null text.
        val loc = viewModel?.localizationUtil
        errorText?.setText(loc?.getTranslation("/Account/MyPages/UserInformation"))
        zipText?.setText(loc?.getTranslation("/Account/MyPages/FirstName"))
        countryText?.setText(loc?.getTranslation("/Account/MyPages/LastName"))
        totalText?.setText(loc?.getTranslation("/Account/MyPages/PhoneNumber"))
        stateText?.setText(loc?.getTranslation("/Account/MyPages/LoginInformation"))
        priceText?.setText(loc?.getTranslation("/ReturnPortal/EmailLabel"))
        discountText?.setText(loc?.getTranslation("/Account/Login/Password"))
        phoneText?.setText(loc?.getTranslation("/Account/MyPages/BillingAndShippingInformation"))
        shippingText?.setText(loc?.getTranslation("/Account/MyPages/YourShippingAddress"))
        helperText?.apply {
            setText(loc?.getTranslation("/Account/Deletion/Title"))
            // This ORs in the underline flag, so the other paint flags already set are kept.
            paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }
    }
}
