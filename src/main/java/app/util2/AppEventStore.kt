/*
 * Keeps app events grouped by a VideoStateListener key and sends Java serialization through
 * SerializationProxy. writeReplace writes only the map, and the proxy's readResolve rebuilds a
 * store by copying that map in through the secondary constructor. When CrashGuard reports this
 * object disabled, the work is skipped, and throwables go to CrashGuard instead of propagating.
 */
package app.util2

import app.core.CrashGuard
import java.io.ObjectStreamException
import java.io.Serializable

class AppEventStore() : Serializable {
    @JvmField
    val events: HashMap<VideoStateListener, MutableList<Any>> = HashMap<VideoStateListener, MutableList<Any>>()
    constructor(appEventMap: HashMap<VideoStateListener, MutableList<Any>>) : this() {
        events.putAll(appEventMap)
    }

    @Throws(ObjectStreamException::class)
    private fun writeReplace(): Any? {
        if (CrashGuard.isDisabled(this)) {
            return null
        }
        try {
            return SerializationProxy(events)
        } catch (throwable: Throwable) {
            CrashGuard.handleException(this, throwable)
            return null
        }
    }

    /**
     * A new key gets its own mutable copy of appEvents, so later appends never change the caller's
     * list. An existing key has the events appended, duplicates included.
     */
    fun addEvents(accessTokenAppIdPair: VideoStateListener, appEvents: List<Any>) {
        if (CrashGuard.isDisabled(this)) {
            return
        }
        try {
            if (!events.containsKey(accessTokenAppIdPair)) {
                events[accessTokenAppIdPair] = appEvents.toMutableList()
            } else {
                events[accessTokenAppIdPair]?.addAll(appEvents)
            }
        } catch (throwable: Throwable) {
            CrashGuard.handleException(this, throwable)
        }
    }

    companion object {
        private const val serialVersionUID = 20160629001L
    }
}
