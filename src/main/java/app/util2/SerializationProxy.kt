/*
 * Serialized form of AppEventStore that holds only its event map. readResolve turns it back into
 * an AppEventStore on deserialization.
 */
package app.util2

import java.io.ObjectStreamException
import java.io.Serializable

class SerializationProxy(
    @JvmField val proxyEvents: HashMap<VideoStateListener, MutableList<Any>>
) : Serializable {

    @Throws(ObjectStreamException::class)
    private fun readResolve(): Any {
        return AppEventStore(proxyEvents)
    }

    companion object {
        private const val serialVersionUID = 20160629001L
    }
}
