/*
 * Fills the checkout screen's labels, hints and button texts with localized strings, looked up by
 * path through the view model's localization. bind() reads the fragment's binding, adapters and
 * form when it is called, and skips any part that is not there yet. With no binding, only the two
 * adapter labels are written. Fields that take a String fall back to an empty string when a lookup
 * yields nothing.
 */
package app.checkout

import com.lanvifen.androidapp.ui.checkout.CheckoutFragment

class CheckoutTextBinder(private val fragment: CheckoutFragment) {

	fun bind() {
		val binding = fragment.binding
		// The quantity label comes straight from the fragment's view model cast to
		// CheckoutViewModel, so it is set even when binding is null.
		val quantityLabel = (fragment.viewModel as CheckoutViewModel).localization.getTranslation("/Checkout/Qty")
		fragment.dispatchAdapter.query = quantityLabel

		// On the binding path, a missing binding, view model or translation gives the gift card
		// adapter an empty string.
		val giftCardLabel = binding?.viewModel?.localization?.getTranslation("/Checkout/GiftCards/GiftCard") ?: ""
		fragment.giftCardAdapter.largeLabel = giftCardLabel

		// These TextView texts take the raw lookup with no fallback, so a binding without a view
		// model sets them to null. The hint and button strings below fall back to empty instead.
		binding?.labelDiscount?.text = binding?.viewModel?.localization?.getTranslation("/Checkout/SelectPayment")
		binding?.labelSubtotal?.text = binding?.viewModel?.localization?.getTranslation("/Checkout/Edit")
		binding?.discountCodeView?.inputHint = binding?.viewModel?.localization?.getTranslation("/Checkout/Voucher/DiscountCode") ?: ""
		binding?.discountCodeView?.titleText = binding?.viewModel?.localization?.getTranslation("/Checkout/Voucher/DiscountCode") ?: ""
		binding?.discountCodeView?.submitButtonText = binding?.viewModel?.localization?.getTranslation("/Checkout/GiftCards/Submit") ?: ""
		binding?.giftCardCodeView?.inputHint = binding?.viewModel?.localization?.getTranslation("/Checkout/GiftCards/GiftCardCode") ?: ""
		binding?.giftCardCodeView?.titleText = binding?.viewModel?.localization?.getTranslation("/Checkout/GiftCards/GiftCard") ?: ""
		binding?.giftCardCodeView?.submitButtonText = binding?.viewModel?.localization?.getTranslation("/Checkout/GiftCards/Submit") ?: ""
		binding?.valueTax?.text = binding?.viewModel?.localization?.getTranslation("/Account/MyPages/OrderHistory/Price")
		binding?.labelGiftCard?.text = binding?.viewModel?.localization?.getTranslation("/Account/MyPages/OrderHistory/TotalDiscount")
		binding?.valueDiscount?.text = binding?.viewModel?.localization?.getTranslation("/Account/MyPages/OrderHistory/ShippingFee")
		binding?.valueGiftCard?.text = binding?.viewModel?.localization?.getTranslation("/Account/MyPages/OrderHistory/TotalIncVat")
		binding?.labelTax?.text = binding?.viewModel?.localization?.getTranslation("/Checkout/DeliveryOptions")

		val form = binding?.checkoutForm
		// The form block needs both the binding and its checkoutForm. Each string is looked up
		// once and reused for the paired main and Other fields.
		if (binding != null && form != null) {
			val deliveryBillingAddress = binding?.viewModel?.localization?.getTranslation("/Checkout/DeliveryBillingAddress") ?: ""
			val billingAddress = binding?.viewModel?.localization?.getTranslation("/Checkout/OrderForm/BillingAddress") ?: ""
			val alternativeDeliveryAddress = binding?.viewModel?.localization?.getTranslation("/Checkout/AlternativeDeliveryAddress") ?: ""
			val additionalDeliveryInfo = binding?.viewModel?.localization?.getTranslation("/Checkout/AdditionalDeliveryInfo") ?: ""
			val firstName = binding?.viewModel?.localization?.getTranslation("/Account/MyPages/FirstName") ?: ""
			val lastName = binding?.viewModel?.localization?.getTranslation("/Account/MyPages/LastName") ?: ""
			val email = binding?.viewModel?.localization?.getTranslation("/Account/MyPages/Email") ?: ""
			val streetNameHouseNumber = binding?.viewModel?.localization?.getTranslation("/Checkout/StreetnameHouseNumber") ?: ""
			val region = binding?.viewModel?.localization?.getTranslation("/Account/MyPages/State") ?: ""
			val city = binding?.viewModel?.localization?.getTranslation("/Account/MyPages/City") ?: ""
			val postCode = binding?.viewModel?.localization?.getTranslation("/Account/MyPages/PostalCode") ?: ""
			val placeOrder = binding?.viewModel?.localization?.getTranslation("/Checkout/PlaceOrder") ?: ""
			val country = binding?.viewModel?.localization?.getTranslation("/Header/CountryPicker/Country") ?: ""
			val phoneNumber = binding?.viewModel?.localization?.getTranslation("/Account/MyPages/PhoneNumber") ?: ""
			// deliveryBillingAddress serves as both the delivery title and the terms text, and
			// additionalDeliveryInfo as both the dobLayout and phoneLayout hints.
			form.deliveryAddressTitle = deliveryBillingAddress
			form.billingAddressTitle = billingAddress
			form.regionText = region
			val formBinding = form.binding
			formBinding.termsText.setText(deliveryBillingAddress)
			formBinding.alternativeDeliveryTitle.setText(alternativeDeliveryAddress)
			formBinding.dobLayout.hint = additionalDeliveryInfo
			formBinding.cbsSwitchCheckoutForm.setText(alternativeDeliveryAddress)
			formBinding.phoneLayout.hint = additionalDeliveryInfo
			formBinding.cbsFirstnameCheckoutForm.setInputHint(firstName)
			formBinding.cbsFirstnameOtherCheckoutForm.setInputHint(firstName)
			formBinding.cbsSurnameCheckoutForm.setInputHint(lastName)
			formBinding.cbsSurnameOtherCheckoutForm.setInputHint(lastName)
			formBinding.cbsEmailCheckoutForm.setInputHint(email)
			formBinding.cbsStreetCheckoutForm.setInputHint(streetNameHouseNumber)
			formBinding.cbsStreetOtherCheckoutForm.setInputHint(streetNameHouseNumber)

			// The region label is only written once, while still pending.
			if (form.regionPending) {
				formBinding.cbsCountryCheckoutForm.setText(region)
				formBinding.cbsCountryOtherCheckoutForm.setText(region)
				// Once the flag is cleared, later bind() calls leave both country fields as they
				// are, while regionText above is still rewritten each time.
				form.regionPending = false
			}

			formBinding.cbsCityCheckoutForm.setInputHint(city)
			formBinding.cbsCityOtherCheckoutForm.setInputHint(city)
			formBinding.cbsZipCodeCheckoutForm.setInputHint(postCode)
			formBinding.cbsZipCodeOtherCheckoutForm.setInputHint(postCode)
			// The place-order, country and phone-number strings go to the submit button, helper
			// text and footer text respectively.
			formBinding.submitButton.setText(placeOrder)
			formBinding.helperText.setText(country)
			formBinding.footerText.setText(phoneNumber)
		}

		// This sits outside the form block, so the out-of-stock title is written whenever a
		// binding exists, with or without a form.
		binding?.outOfStockView?.title = binding?.viewModel?.localization?.getTranslation("/Stock/ItemsInsufficientStock") ?: ""
	}
}
