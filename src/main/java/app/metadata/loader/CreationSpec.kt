package app.metadata.loader

import app.support.EndpointConnector
import org.slf4j.Logger

/** An event sender's set-up: its logger and the connector that opens the endpoint. */
class CreationSpec(val logger: Logger, val connector: EndpointConnector)
