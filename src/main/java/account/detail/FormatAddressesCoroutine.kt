/*
 * Builds the address text shown on the account detail screen and writes it into the view model's
 * observable fields. The billing address is always formatted. The shipping address gets its own
 * text and the "billing address" label only when it differs from the billing address. Otherwise,
 * the single "your address" label is used and the separate shipping view is turned off. Country
 * names come from the "/Countries/<code>" translation key.
 */
package account.detail

import com.lanvifen.androidapp.data.model.User

fun formatAddresses(user: User?, viewModel: AccountDetailViewModel) {
    // Billing address
    user?.billingAddress?.let { address ->
        val country =
            viewModel.localizationUtil.getTranslation("/Countries/" + address.countryCode).let {
                // If the translation for "SE" is blank, the raw code "SE" is shown. A null code
                // shows an empty string.
                if (it.isBlank()) address.countryCode ?: "" else it
            }
        // The text has three lines: the street parts, then the postal code and city, then the
        // country.
        val billingText =
            "${address.address1} ${address.address2}\n${address.postalCode} ${address.city}\n$country"
        // With a null billing address this field keeps whatever value it held before.
        viewModel.billingAddressText.set(billingText)
    }

    // Shipping address, shown only when it differs from the billing address
    user?.shippingAddress?.let { address ->
        if (user.billingAddress == user.shippingAddress) {
            viewModel.addressLabel.set(
                viewModel.localizationUtil.getTranslation("/Account/MyPages/YourAddress")
            )
            viewModel.isShippingDifferent.set(false)
        } else {
            val country =
                viewModel.localizationUtil.getTranslation("/Countries/" + address.countryCode).let {
                    if (it.isBlank()) address.countryCode ?: "" else it
                }
            val shippingText =
                "${address.address1} ${address.address2}\n${address.postalCode} ${address.city}\n$country"
            viewModel.shippingAddressText.set(shippingText)

            viewModel.isShippingDifferent.set(true)
            viewModel.addressLabel.set(
                viewModel.localizationUtil.getTranslation("/Account/MyPages/YourBillingAddress")
            )
        }
    }
        ?: run {
            // No user or no shipping address: use the default address label
            viewModel.addressLabel.set(
                viewModel.localizationUtil.getTranslation("/Account/MyPages/YourAddress")
            )
            // This branch runs only when the user or its shipping address is null. The let block
            // always yields Unit, so it never falls through to here.
            viewModel.isShippingDifferent.set(false)
        }
}
