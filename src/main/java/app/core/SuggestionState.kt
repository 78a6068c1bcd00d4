package app.core

/** A search's spelling suggestion: the query typed, the suggested text and every suggestion. */
data class SuggestionState(val query: String, val text: String, val suggestions: List<String>)
