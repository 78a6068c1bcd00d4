/*
 * Adapts an Adyen PaymentMethod to PaymentTypeProvider, exposing only its type.
 */
package app.payment.methods

import com.adyen.checkout.components.model.paymentmethods.PaymentMethod

/**
 * Wraps PaymentMethod to implement PaymentTypeProvider interface.
 */
class PaymentMethodWrapper(@JvmField val paymentMethod: PaymentMethod) : PaymentTypeProvider {
    
    override fun getPaymentType(): String {
        // A null type is reported as unknown.
        return paymentMethod.type ?: "unknown"
    }
}
