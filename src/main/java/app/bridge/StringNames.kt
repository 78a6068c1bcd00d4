// Names the Kotlin text library members that the decompiled code of this package calls.
package app.bridge

internal fun String.E(other: String): Boolean = contains(other)

internal fun String.R(delimiter: String, missing: String): String = substringAfter(delimiter, missing)

internal fun String.V(delimiter: String): String = substringBefore(delimiter)
