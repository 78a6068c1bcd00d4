package http

import org.slf4j.Logger

/** The event clients' HTTP client: its storage and logger. */
class HttpClient(val storage: HttpStorage, val logger: Logger)
