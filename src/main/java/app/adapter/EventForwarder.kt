package app.adapter

import com.lanvifen.androidapp.core.BaseEvent

/** A receiver EventDispatchAdapter (EVENT_FORWARD) hands each event to unchanged. */
interface EventForwarder {
    val onEvent: (BaseEvent) -> Unit
}
