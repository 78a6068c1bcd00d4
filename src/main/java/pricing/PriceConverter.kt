package pricing

import kotlin.math.roundToInt

/**
 * Amounts the checkout sends to the backend in minor units (the Ingrid shipping option's price).
 */
object PriceConverter {
    // 49.9 -> 4990
    fun toCents(price: Double): Int = (price * 100).roundToInt()
}
