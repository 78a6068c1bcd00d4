/*
 * Follows the discount path, but sends the code to checkoutByCodeFlow and hands results to the
 * handler in mode 1, the gift card branch.
 */
package app.checkout

import app.util.FlowUtils
import com.lanvifen.androidapp.data.model.request.CodeRequest

public suspend fun CheckoutViewModel.applyGiftCardCodeContinuation(giftCardCode: String) {
  shippingUpdating.postValue(true)
  val request = CodeRequest(giftCardCode)
  val handler = CheckoutResultHandler2(this, giftCardCode, 1)
  FlowUtils.prepare(checkoutRepository.checkoutByCodeFlow(request)).collect { handler(it) }
}
