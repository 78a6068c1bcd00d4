/*
 * Pairs a string id with a value that may be null.
 */
package app.analytics.model

class IdentifiedValue(val id: String, val value: String?)
