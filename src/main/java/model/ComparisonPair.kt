package model

/** One side of the comparison CallbackHandler kind 5 hands to a ComparisonHandler. */
typealias ComparisonPair = Pair<Any?, Any?>
