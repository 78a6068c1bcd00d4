package app.core

/** The search listing's suggestion line: the query searched, the suggestion shown and the other suggestions. */
data class SuggestionState(val query: String, val text: String, val suggestions: List<String>)
