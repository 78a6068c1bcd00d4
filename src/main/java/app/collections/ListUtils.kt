package app.collections

/** List helpers of the screens' result handlers. */
object ListUtils {

    /** Puts replacement where the first element equal to old stands; does nothing if none does. */
    @JvmStatic
    fun <T> replace(list: MutableList<T>, old: T, replacement: T) {
        val index = list.indexOf(old)
        if (index >= 0) {
            list[index] = replacement
        }
    }
}
