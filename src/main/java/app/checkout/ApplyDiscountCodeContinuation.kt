/*
 * Marks shipping as updating, sends the discount code to checkoutCodeFlow and passes each emitted
 * result to a mode 0 handler, which later posts the flag false.
 */
package app.checkout

import app.util.FlowUtils
import com.lanvifen.androidapp.data.model.request.CodeRequest

public suspend fun CheckoutViewModel.applyDiscountCodeContinuation(discountCode: String) {
  shippingUpdating.postValue(true)
  val request = CodeRequest(discountCode)
  val handler = CheckoutResultHandler2(this, discountCode, 0)
  FlowUtils.prepare(checkoutRepository.checkoutCodeFlow(request)).collect { handler(it) }
}
