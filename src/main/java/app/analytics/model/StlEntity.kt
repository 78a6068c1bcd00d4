/*
 * Holds one stored article number with its integer id.
 */
package app.analytics.model

data class STLEntity(val id: Int, val articleNumber: String)
