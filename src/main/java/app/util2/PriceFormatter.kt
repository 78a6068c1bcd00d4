package app.util2

import java.text.DecimalFormat

/**
 * The price text of an amount (the caller appends the currency), in the app's number format of
 * StreamUtils.formatNumber: grouping and at most two decimals, e.g. 1234.5 -> "1,234.5". The
 * Double is formatted as it is, so large amounts keep their cents.
 */
object PriceFormatter {
    @JvmStatic
    fun format(amount: Double): String = DecimalFormat("#,###.##").format(amount)

    @JvmStatic
    fun formatPrice(amount: Double): String = format(amount)

    @JvmStatic
    fun formatAmount(amount: Double): String = format(amount)

    @JvmStatic
    fun formatDiscount(amount: Double): String = format(amount)

    @JvmStatic
    fun formatPriceWithCurrency(amount: Double): String = format(amount)
}
