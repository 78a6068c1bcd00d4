/*
 * Builds a flow from the owner's holder updates through a load operation, drops null values,
 * transforms them, then collects them for one event.
 */
package app.flow

import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart

class NotifyMeBottomSheetNavigation(private val owner: PageSource) {
    suspend operator fun invoke(event: LoadEvent) {
        val src = owner.holder.updates.onStart(StartedPage(2, null))
        val operation = LoadOperation(owner, null)
        val finalFlow =
            flow(OperationFlowBody(src, operation, null))
                .filterNotNull()
                .transformWith(PageEmitter(null, owner, 1))
        // Suspends until the flow completes.
        finalFlow.collect(StateCoordinator(event))
    }
}
