package app.collection

/** List helpers of the product detail screen. */
object ContextUtils {
    /** Puts [replacement] where [item] stands in [list]; a list without [item] is left as it is. */
    @JvmStatic
    fun <T> replaceItem(list: MutableList<T>, item: T, replacement: T) {
        val index = list.indexOf(item)
        if (index >= 0) list[index] = replacement
    }
}
