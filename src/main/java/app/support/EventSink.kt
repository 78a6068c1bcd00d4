package app.support

/** Sends one prepared event; true when the endpoint accepted it. */
interface EventSink {

    fun dispatch(): Boolean
}
