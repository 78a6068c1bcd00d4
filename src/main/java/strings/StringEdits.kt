package strings

/** The text without any occurrence of [part]. */
fun String.removeSubstring(part: String): String = replace(part, "")
