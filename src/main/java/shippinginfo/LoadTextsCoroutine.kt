/*
 * Fills the screen's texts from translation keys. Labels go into view-model ObservableFields that
 * the layout binds, while other texts are written straight onto binding views. Every binding write
 * is skipped when the fragment's binding is null, but the view-model labels are still set.
 */
package shippinginfo

import com.lanvifen.androidapp.ui.account.accountDetail.edit.editShippingInfo.EditShippingInfoFragment
import app.util3.AppUtils

fun loadTexts(fragment: EditShippingInfoFragment) {


    fragment.viewModel.billingTooltipText.set(fragment.viewModel.localizationUtil.getTranslation("/Account/MyPages/AccountTooltips/BillingInfoTooltip"))
    fragment.viewModel.addressUpdatesText.set(fragment.viewModel.localizationUtil.getTranslation("/Account/MyPages/AddressUpdates"))
    // The title comes from the checkout billing-address key, not from an account key like the
    // labels.
    fragment.binding?.titleText?.text = fragment.viewModel.localizationUtil.getTranslation("/Checkout/OrderForm/BillingAddress")
    fragment.viewModel.firstNameLabel.set(fragment.viewModel.localizationUtil.getTranslation("/Account/MyPages/FirstName"))
    fragment.viewModel.lastNameLabel.set(fragment.viewModel.localizationUtil.getTranslation("/Account/MyPages/LastName"))
    fragment.viewModel.streetLabel.set(fragment.viewModel.localizationUtil.getTranslation("/Account/MyPages/StreetAddress"))
    fragment.viewModel.cityLabel.set(fragment.viewModel.localizationUtil.getTranslation("/Account/MyPages/City"))
    fragment.viewModel.postalLabel.set(fragment.viewModel.localizationUtil.getTranslation("/Account/MyPages/PostalCode"))
    fragment.viewModel.stateLabel.set(fragment.viewModel.localizationUtil.getTranslation("/Account/MyPages/State"))
    // This hint and the confirmLayout hint use the same translation key.
    fragment.binding?.emailLayout?.hint = fragment.viewModel.localizationUtil.getTranslation("/Checkout/AdditionalDeliveryInfo")
    // The checkbox label uses the "different shipping address" text, matching the view model's
    // useDifferentShippingAddress toggle.
    fragment.binding?.termsCheckBox?.text = fragment.viewModel.localizationUtil.getTranslation("/Account/MyPages/DifferentShippingAddress")
    fragment.binding?.errorText?.text = fragment.viewModel.localizationUtil.getTranslation("/Account/MyPages/YourShippingAddress")
    fragment.binding?.confirmLayout?.hint = fragment.viewModel.localizationUtil.getTranslation("/Checkout/AdditionalDeliveryInfo")
    // The explanatory text is shown underlined, through AppUtils.underlineText.
    fragment.binding?.subtitleText?.text = AppUtils.underlineText(fragment.viewModel.localizationUtil.getTranslation("/Account/MyPages/WhyThisInformation"))

    fragment.binding?.submitButton?.text = fragment.viewModel.localizationUtil.getTranslation("/Shared/SaveChanges")
}
