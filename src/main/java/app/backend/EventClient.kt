package app.backend

/** The event client's connect timeout in ms, shared by every client. */
object EventClient {
    @JvmStatic
    var connectionTimeout = 10_000
}
