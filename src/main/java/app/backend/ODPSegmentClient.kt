package app.backend

import http.HttpClient
import org.slf4j.Logger

/** The audience segment client that AppHelper sets up (client, logger; one connect timeout for all). */
class ODPSegmentClient {
    var client: HttpClient? = null
    var logger: Logger? = null

    companion object {
        @JvmStatic
        var connectionTimeout = 10_000
    }
}
