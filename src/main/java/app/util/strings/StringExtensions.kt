package app.util.strings

/** This text, then [middle], then [end]; a missing part is left out. */
fun String?.concatThree(middle: String, end: String?): String = orEmpty() + middle + end.orEmpty()
