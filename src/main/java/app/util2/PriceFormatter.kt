package app.util2

/**
 * The price text of an amount (the caller appends the currency), through the app's number format
 * StreamUtils.formatNumber: grouping and at most two decimals, e.g. 1234.5 -> "1,234.5".
 */
object PriceFormatter {
    @JvmStatic
    fun format(amount: Double): String = StreamUtils.formatNumber(amount.toFloat())

    @JvmStatic
    fun formatPrice(amount: Double): String = format(amount)

    @JvmStatic
    fun formatAmount(amount: Double): String = format(amount)

    @JvmStatic
    fun formatDiscount(amount: Double): String = format(amount)

    @JvmStatic
    fun formatPriceWithCurrency(amount: Double): String = format(amount)
}
