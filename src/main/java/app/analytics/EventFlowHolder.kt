package app.analytics

import app.ui.base.AnalyticsEvent
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * With no replay or buffer, emit suspends until every current collector takes the event. Events
 * emitted with no collector are dropped.
 */
class EventFlowHolder {
    // MutableSharedFlow that events are emitted into
    val events = MutableSharedFlow<AnalyticsEvent>()

    // Public SharedFlow for observers to consume
    val publicEvents: SharedFlow<AnalyticsEvent> = events.asSharedFlow()

    // Method to emit an event
    suspend fun emitEvent(event: AnalyticsEvent) {
        events.emit(event)
    }
}
