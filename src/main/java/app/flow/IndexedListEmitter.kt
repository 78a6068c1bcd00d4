package app.flow

import kotlinx.coroutines.flow.FlowCollector

/**
 * Starts the owner's job and replays the recorded indexed events to the collector.
 */
class IndexedListEmitter(
    private val owner: SharedFlowHolder
) {
    suspend fun run(fn: FlowCollector<Any?>) {
        // The events are captured before the job starts, so anything recorded afterwards is not
        // replayed here.
        val list = owner.controller.currentEvents()
        owner.job.start()
        for (item in list) {
            fn.emit(item as IndexedValue<*>)
        }
    }
}
