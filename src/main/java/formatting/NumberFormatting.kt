package formatting

/** A rating or amount as the Float that views (RatingBar-like stars) take. */
fun Double.toFloatValue(): Float = toFloat()
