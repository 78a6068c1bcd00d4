package app.support

/**
 * A row listener that hands each event it receives to [onEvent] as a [T] (the care sheet's
 * certificate cards send their clicks through it).
 */
class EventCallback<T>(private val onEvent: (T) -> Unit) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(event: Any?): Any? = onEvent(event as T)
}
