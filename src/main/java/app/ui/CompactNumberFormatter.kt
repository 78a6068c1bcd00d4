package app.ui

import java.util.TreeMap

/**
 * Formats a long number into a compact representation using suffixes (K, M, G, T, P, E).
 *
 * @param number The long number to be formatted.
 * @return A string representing the compact format of the number.
 */
fun formatCompact(number: Long): String {
  val treeMap = TreeMap<Long, String>()
  treeMap[1_000L] = "K"
  treeMap[1_000_000L] = "M"
  treeMap[1_000_000_000L] = "G"
  treeMap[1_000_000_000_000L] = "T"
  treeMap[1_000_000_000_000_000L] = "P"
  treeMap[1_000_000_000_000_000_000L] = "E"

  return when {
    // -Long.MIN_VALUE overflows back to itself, so it is moved up by one before negation.
    number == Long.MIN_VALUE -> formatCompact(Long.MIN_VALUE + 1)
    number < 0 -> "-" + formatCompact(-number)
    number < 1000 -> number.toString()
    else -> {
      val entry: Map.Entry<Long, String> = treeMap.floorEntry(number)
      val divideBy = entry.key
      val suffix = entry.value

      // Keeps one digit below the suffix unit: 1_234 / 100 = 12, giving "1.2K".
      val truncated = number / (divideBy / 10)
      // True only for two-digit results ending in a nonzero digit; 10 falls through and gives
      // "1K".
      val hasDecimal = truncated < 100 && (truncated / 10.0 != (truncated / 10).toDouble())
      return if (hasDecimal) (truncated / 10.0).toString() + suffix else if (truncated.toString()
          .last() == '0'
      ) (truncated / 10).toString() + suffix else {
        // Three or more digits with a nonzero last digit: 123_400 gives 1234 and then "123.4K".
        val seq = truncated.toString().foldIndexed("") { index, acc, c ->
          if (index == truncated.toString().lastIndex) "${acc}.${c}" else "$acc$c"
        }
        seq + suffix
      }
    }
  }
}

/** formatCompact under the name its callers use: CompactNumberFormatter.formatCompact(count). */
object CompactNumberFormatter {
    @JvmStatic
    fun formatCompact(number: Long): String = app.ui.formatCompact(number)
}
