package app.metadata.loader

/** An event to post: the endpoint URL and the JSON body. */
class EventPayload(val url: String, val body: String) {

    override fun toString(): String = "EventPayload{url='$url', body='$body'}"
}
