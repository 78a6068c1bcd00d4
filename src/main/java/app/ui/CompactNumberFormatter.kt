package app.ui

import java.util.Locale

/** Short counts for like badges: 950, 1.2K, 12K, 3.4M. */
object CompactNumberFormatter {

    @JvmStatic
    fun formatCompact(count: Long): String = when {
        count < 1_000L -> count.toString()
        count < 1_000_000L -> oneDecimal(count / 1_000.0) + "K"
        else -> oneDecimal(count / 1_000_000.0) + "M"
    }

    private fun oneDecimal(value: Double): String =
        String.format(Locale.US, "%.1f", Math.floor(value * 10) / 10).removeSuffix(".0")
}
