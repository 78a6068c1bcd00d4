package app.productlisting

/**
 * Carries one suggestion string as an OrderStatusMaps event.
 */
class SuggestionEvent(val suggestion: String) : CartEvent() {
    /** The suggested text, as the listing's actions read it. */
    val text get() = suggestion
}
