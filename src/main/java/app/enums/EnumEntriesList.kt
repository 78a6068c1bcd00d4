/*
 * Exposes an enum's constants array as a read-only list. Lookups use each element's ordinal as its
 * index, so no search is needed, and serializing writes an EnumEntriesSerialized in its place.
 */
package app.enums

import java.io.Serializable

class EnumEntriesList<T : Enum<T>>(private val entries: Array<T>) : AbstractList<T>(), EnumEntries<T>, Serializable {
    override val size: Int get() = entries.size

    override fun get(index: Int): T {
        if (index < 0 || index >= entries.size) {
            throw IndexOutOfBoundsException("index: $index, size: ${entries.size}")
        }
        return entries[index]
    }

    /**
     * This assumes entries[i] has ordinal i. For example, a constant with ordinal 2 is found only
     * if entries[2] is that same constant.
     */
    override fun contains(element: T): Boolean =
        entries.getOrNull(element.ordinal) == element

    override fun indexOf(element: T): Int {
        val ordinal = element.ordinal
        return if (entries.getOrNull(ordinal) == element) ordinal else -1
    }

    override fun lastIndexOf(element: T): Int = indexOf(element)

    // Only the enum class is written; the entries are rebuilt on reading.
    private fun writeReplace(): Any = EnumEntriesSerialized(entries)
}
