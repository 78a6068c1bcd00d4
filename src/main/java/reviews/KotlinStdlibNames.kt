// Names the kotlin-stdlib functions the decompiled reviews sheet calls under their shrunk names.
package reviews

/** kotlin.text's shrunk facade z_2 (B = take): x = drop, y = dropLast, with the count first. */
internal object StdlibStrings {
    fun x(n: Int, s: String): String = s.drop(n)
    fun y(n: Int, s: String): String = s.dropLast(n)
}

/** kotlin.collections.CollectionsKt's shrunk O(list) = lastOrNull (after firstOrNull). */
internal object StdlibCollections {
    fun O(list: List<*>): Any? = list.lastOrNull()
}
