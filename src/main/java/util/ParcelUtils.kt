package util

/** String helpers of the generated JSON adapters. */
object ParcelUtils {
    /** Builds [text] in a builder of [capacity]; [what] names the call in the null check. */
    @JvmStatic
    fun buildCheckedString(capacity: Int, text: String, what: String): String =
        requireNotNull(StringBuilder(capacity).append(text).toString()) { what }
}
