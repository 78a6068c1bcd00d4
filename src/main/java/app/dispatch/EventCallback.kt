package app.dispatch

/**
 * A network response as the disk cache stores it (ViewHelpers.readResponse/writeResponse): the
 * status code, when the request was sent and the response received (epoch millis), its headers,
 * and the body and original response object, which the cache does not keep.
 */
data class EventCallback(
    val code: Int = 200,
    val sentAt: Long = 0L,
    val receivedAt: Long = 0L,
    val headers: CodeSubmitTask = CodeSubmitTask(),
    val body: Any? = null,
    val delegate: Any? = null,
)
