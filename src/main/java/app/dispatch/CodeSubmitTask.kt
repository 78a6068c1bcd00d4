package app.dispatch

/** The headers of a cached network response, by lowercase name, each with its values in order. */
data class CodeSubmitTask(val headers: Map<String, List<String>> = emptyMap())
