package app.checkout

import app.flow.safe
import com.lanvifen.androidapp.data.model.request.CodeRequest

public suspend fun CheckoutViewModel.applyGiftCardCodeContinuation(giftCardCode: String) {
  shippingUpdating.postValue(true)
  val request = CodeRequest(giftCardCode)
  // Mode 1 makes the handler treat results as gift card results. This uses checkoutByCodeFlow, not
  // checkoutCodeFlow.
  val handler = CheckoutResultHandler2(this, giftCardCode, 1)
  checkoutRepository.checkoutByCodeFlow(request).safe().collect { handler(it) }
}
