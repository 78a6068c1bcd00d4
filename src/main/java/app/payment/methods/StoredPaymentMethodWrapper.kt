/*
 * Adapts an Adyen StoredPaymentMethod to PaymentTypeProvider, exposing only its type string.
 */
package app.payment.methods

import com.adyen.checkout.components.model.paymentmethods.StoredPaymentMethod

/**
 * Wraps StoredPaymentMethod to implement PaymentTypeProvider interface.
 */
class StoredPaymentMethodWrapper(@JvmField val storedPaymentMethod: StoredPaymentMethod) : PaymentTypeProvider {
    
    override fun getPaymentType(): String {
        // A missing type is reported as unknown, never null.
        return storedPaymentMethod.type ?: "unknown"
    }
}
