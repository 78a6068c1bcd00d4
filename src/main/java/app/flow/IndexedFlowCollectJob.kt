package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.withIndex

/**
 * Collects the source flow with indices, sharing and recording each value.
 */
class IndexedFlowCollectJob(
    private val flow: Flow<Any?>,
    private val owner: SharedFlowHolder
) {
    /**
     * Mode 0: each value is wrapped in an IndexedValue, counted from 0.
     */
    suspend operator fun invoke() {
        flow.withIndex().collect(PaymentEventCollector(owner, 0))
    }
}
