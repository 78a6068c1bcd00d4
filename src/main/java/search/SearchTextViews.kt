package search

import app.databinding.AbstractSearchBinding

// The text search's views (fragment_search_text) under the names its code uses.

/** The recent searches. */
val AbstractSearchBinding.resultsList get() = previousSearches
/** The autocomplete suggestions. */
val AbstractSearchBinding.suggestionsList get() = results
