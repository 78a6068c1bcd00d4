/*
 * Handles two clicks in the Adyen drop-in flow, chosen by kind. Kind 0 calls one of two methods on
 * the hosting DropInActivity, depending on a check made through the owner. Any other kind applies
 * a cached partial payment amount to a cached gift card state read from the same state repository.
 */
package app.dropin

import android.view.View
import checkout.ArticleHolder
import checkout.BlockBindingHolder
import com.adyen.checkout.components.model.payments.Amount
import com.adyen.checkout.dropin.ui.DropInActivity
import com.adyen.checkout.giftcard.GiftCardComponentState
import exception.PaymentException
import logging.ColorResolver

class DropInClickListener(
    @JvmField val owner: DropInFragment,
    @JvmField val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View): Unit {
        when (kind) {
            0 -> {
                if (owner.m().p()) {
                    (owner.n() as DropInActivity).A()
                } else {
                    (owner.n() as DropInActivity).x()
                }
            }
            else -> {
                // apply the cached partial payment amount to the cached gift card state
                val formTextWatcher = (owner.n() as DropInActivity).k()
                // Both cached entries must be present. If either is missing, PaymentException is
                // thrown before the amount is set or anything is cleared.
                val stateRepository = formTextWatcher.b
                val giftCardComponentState =
                    stateRepository.b("CACHED_GIFT_CARD") as GiftCardComponentState?
                        ?: throw PaymentException("Lost reference to cached GiftCardComponentState", null)
                val partialPaymentAmount = stateRepository.b("PARTIAL_PAYMENT_AMOUNT") as Amount?
                    ?: throw PaymentException("Lost reference to cached partial payment amount", null)
                giftCardComponentState.a.setAmount(partialPaymentAmount)
                ColorResolver.d(BlockBindingHolder.a, "Partial payment amount set: " + partialPaymentAmount)
                // clear the cached values
                stateRepository.e(null, "CACHED_GIFT_CARD")
                stateRepository.e(null, "PARTIAL_PAYMENT_AMOUNT")
                // The same GiftCardComponentState object, with its amount set above, is passed on
                // wrapped in an ArticleHolder after both cache entries have been cleared.
                formTextWatcher.n(ArticleHolder(giftCardComponentState))
            }
        }
    }
}
