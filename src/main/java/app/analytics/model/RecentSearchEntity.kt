/*
 * Holds one stored search query together with its integer id.
 */
package app.analytics.model

data class RecentSearchEntity(
    val id: Int,
    val searchQuery: String
)
