package app.checkout

import com.lanvifen.androidapp.ui.checkout.CheckoutFragment
import com.lanvifen.androidapp.utils.widget.CheckoutOutOfStockErrorView
import com.lanvifen.androidapp.utils.widget.ingrid.IngridView
import com.lanvifen.androidapp.utils.widget.discountorgiftcardview.DiscountOrGiftCardCodeView

// The code views' texts in the setter form the checkout's text binder calls.
internal fun DiscountOrGiftCardCodeView.setInputHint(text: String) {
    inputHint = text
}

internal fun DiscountOrGiftCardCodeView.setTitleText(text: String) {
    titleText = text
}

internal fun DiscountOrGiftCardCodeView.setSubmitButtonText(text: String) {
    submitButtonText = text
}

internal fun CheckoutOutOfStockErrorView.setTitle(text: String) {
    title = text
}

// The checkout view model and Ingrid view values in the accessor form the helpers call.
internal fun CheckoutViewModel.getLocalization() = localization
internal fun CheckoutViewModel.getCheckoutState() = checkoutState
internal fun IngridView.getCurrency() = currency
internal fun IngridView.setCurrency(text: String?) {
    currency = text
}
internal fun IngridView.getBinding() = binding
internal fun DiscountOrGiftCardCodeView.getBinding() = binding
internal fun DiscountOrGiftCardCodeView.getDiscountStartedCode() = discountStartedCode
internal fun DiscountOrGiftCardCodeView.getDiscountStartedDescription() = discountStartedDescription
internal fun DiscountOrGiftCardCodeView.getGiftCardStartedCode() = giftCardStartedCode
internal fun DiscountOrGiftCardCodeView.getGiftCardStartedDescription() = giftCardStartedDescription

/** The log tag of the checkout screen. */
internal val CheckoutFragment.TAG: String get() = "CheckoutFragment"
