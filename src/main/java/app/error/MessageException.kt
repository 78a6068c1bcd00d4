/*
 * A checkout exception that carries only a message and no cause.
 */
package app.error

import com.adyen.checkout.core.exception.CheckoutException as MerchantAccountException

class MessageException(errorMessage: String) :
    MerchantAccountException(errorMessage, null) {

    companion object {
        private const val serialVersionUID = 7_142_998_120_028_361_912L
    }
}
