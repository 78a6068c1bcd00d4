package comparison

import model.ComparisonPair

/** Receives the two pairs of CallbackHandler kind 5 (the earlier one first). */
fun interface ComparisonHandler {
    fun compare(first: ComparisonPair, second: ComparisonPair)
}
