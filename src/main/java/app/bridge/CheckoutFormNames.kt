// Names ActionCallback's checkout-form branch (kind 21) gives the views of CheckoutFormBinding,
// matched to the fields by the hints CheckoutTextBinder sets on them.
package app.bridge

import app.databinding.CheckoutFormBinding

internal val CheckoutFormBinding.cbsFirstnameCheckoutForm get() = postcodeInput
internal val CheckoutFormBinding.cbsSurnameCheckoutForm get() = countryInput
internal val CheckoutFormBinding.cbsEmailCheckoutForm get() = cityInput
internal val CheckoutFormBinding.cbsPhoneNumberCheckoutForm get() = phoneEditText
internal val CheckoutFormBinding.cbsStreetCheckoutForm get() = stateInput
internal val CheckoutFormBinding.cbsCountryCheckoutForm get() = errorText
internal val CheckoutFormBinding.cbsZipCodeCheckoutForm get() = companyInput
internal val CheckoutFormBinding.cbsCityCheckoutForm get() = addressInput
internal val CheckoutFormBinding.cbsSwitchCheckoutForm get() = termsCheckBox
internal val CheckoutFormBinding.cbsFirstnameOtherCheckoutForm get() = lastNameInput
internal val CheckoutFormBinding.cbsSurnameOtherCheckoutForm get() = emailInput
internal val CheckoutFormBinding.cbsStreetOtherCheckoutForm get() = passwordInput
internal val CheckoutFormBinding.cbsCountryOtherCheckoutForm get() = titleText
internal val CheckoutFormBinding.cbsZipCodeOtherCheckoutForm get() = confirmPasswordInput
internal val CheckoutFormBinding.cbsCityOtherCheckoutForm get() = firstNameInput
internal val CheckoutFormBinding.ccpCheckoutForm get() = countryCodePicker
