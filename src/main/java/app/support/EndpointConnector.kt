package app.support

import java.net.HttpURLConnection
import java.net.URL

/** Opens an HTTP connection to an event endpoint; null when it can't be opened. */
fun interface EndpointConnector {

    fun open(url: String): HttpURLConnection?

    companion object {
        @JvmField
        val DEFAULT = EndpointConnector { url -> URL(url).openConnection() as? HttpURLConnection }
    }
}
