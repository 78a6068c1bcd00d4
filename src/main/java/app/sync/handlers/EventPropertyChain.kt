package app.sync.handlers

import com.klaviyo.analytics.model.Event
import com.klaviyo.analytics.model.EventKey
import java.io.Serializable

/**
 * Chained Klaviyo event properties: each call sets [value] on [key] and returns the custom key
 * named [next], for the following call.
 */
object EventPropertyChain {
    fun put(event: Event, key: EventKey, value: Serializable?, next: String): EventKey {
        event.setProperty(key, value)
        return EventKey.CUSTOM(next)
    }

    fun putDouble(value: Double, event: Event, key: EventKey, next: String): EventKey = put(event, key, value, next)
}
