package app.productlisting

/**
 * Carries one suggestion string as an OrderStatusMaps event.
 */
class SuggestionEvent(val suggestion: String) : CartEvent()
