/*
 * Holds process-wide snapshot state guarded by lock: the id counter, the invalid id set, the id
 * map and the global snapshot. The global snapshot takes the first id and is marked invalid as it
 * is created, and currentSnapshot returns it. findReadableRecord picks the newest visible record
 * in a chain.
 */
package snapshot

import app.velvalix.SnapshotIdMap
import app.payment.methods.MultiHandler
import callback.ListCallback
import state.StateRecord
import threadstate.ThreadSnapshotId
import java.util.concurrent.atomic.AtomicReference

val threadSnapshotIdHolder = MultiHandler(17)

val lock = Any()

var invalidSnapshots: IdSet = IdSet.EMPTY

var nextSnapshotId = 1

val snapshotIdMap = SnapshotIdMap().apply {
    heap = IntArray(16)
    indices = IntArray(16)
    // Arrays start with room for 16 entries, and each free slot initially points to the next one.
    nextFree = IntArray(16) { it + 1 }
}

val globalSnapshot = AtomicReference<Snapshot>(run {
    val stateObjects = arrayListOf<Any>()
    val writeObservers = arrayListOf<(Any) -> Unit>()
    val id = nextSnapshotId++
    val readObserver: ((Any) -> Unit)? = synchronized(lock) {
        val observers = if (writeObservers.isNotEmpty()) writeObservers.toMutableList() else null
        // writeObservers stays empty here, so the read observer is null.
        observers?.let { it.singleOrNull() ?: ListCallback(it, 3) }
    }
    GlobalSnapshot(
        id = id,
        readObserver = readObserver,
    ).also { snapshot ->
        invalidSnapshots = invalidSnapshots.add(snapshot.id)
    }
})

@Suppress("NOTHING_TO_INLINE")
inline fun currentSnapshot(): Snapshot {
    (threadSnapshotIdHolder.value as AtomicReference<*>).get() as ThreadSnapshotId
    Thread.currentThread().id
    return globalSnapshot.get()
}

fun <T : StateRecord> T?.findReadableRecord(
    maxSnapshot: Int,
    invalid: IdSet,
): T? {
    var current: T? = null
    var iterator: T? = this
    while (iterator != null) {
        val otherId = iterator.snapshotId
        // Example: chain ids 5, 3 and 7 with maxSnapshot 6 and none invalid return the record with
        // id 5; a record with id 0 is never readable.
        if (otherId != 0 && otherId <= maxSnapshot && !invalid.get(otherId)) {
            current = if (current != null && current.snapshotId >= otherId) current else iterator
        }
        // move on to the next record in the chain
        @Suppress("UNCHECKED_CAST")
        iterator = iterator.next as T?
    }

    return current
}
