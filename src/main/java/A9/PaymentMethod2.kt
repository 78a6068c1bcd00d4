package A9

/** The payment logos the checkout knows, by the logo name that the API sends. */
enum class PaymentMethod2(val logoName: String) {
    VISA("visa"), MASTERCARD("mc"), AMEX("amex"), PAYPAL("payPal"), KLARNA("klarna"),
    SWISH("swish"), GOOGLE_PAY("googlePay"), GIFT_CARD("giftCard")
}
