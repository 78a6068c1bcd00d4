/*
 * The serialized form of an entries list keeps only the enum class, and on reading it rebuilds the
 * list through ColorResolver.entriesOf.
 */
package app.enums

import java.io.Serializable
import app.support.ColorResolver

class EnumEntriesSerialized(entries: Array<out Enum<*>>) : Serializable {
    companion object { private const val serialVersionUID: Long = 0L }

    val enumClass: Class<*> = entries.javaClass.componentType!!

    @Suppress("UNCHECKED_CAST")
    private fun readResolve(): Any = ColorResolver.entriesOf(enumClass.enumConstants as Array<Enum<*>>)
}
