package app.productlisting

import app.analytics.AnalyticsTracker

/** The search-result event (the tracker's trackSearch) as SearchResultHandler names it. */
internal fun AnalyticsTracker.trackSearchResults(
    success: Boolean,
    suggestionsListed: Boolean,
    suggestions: List<String>?,
    searchType: String,
    searchTerm: String?,
    resultsCount: Int
) = trackSearch(success, suggestionsListed, suggestions, searchType, searchTerm, resultsCount)
