package app.checkout

/** Outcome of a payment handed back to the checkout screen with its parameters. */
enum class PaymentResultType { GOOGLE_PAY_SUCCESS, ADYEN_PAYMENT_SUCCESS, ADYEN_PAYMENT_ERROR }
