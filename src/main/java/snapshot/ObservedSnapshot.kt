/*
 * Snapshot base with a read observer and empty invalid set; nonzero ids are registered in
 * snapshotIdMap under lock.
 */
package snapshot

abstract class ObservedSnapshot(id: Int, readObserver: ((Any) -> Unit)?) : Snapshot(id, IdSet.EMPTY) {

    override val readObserver: ((Any) -> Unit)? = readObserver

    init {
        if (id != 0) {
            synchronized(lock) {
                snapshotIdMap.register(id)
            }
        }
    }
}
