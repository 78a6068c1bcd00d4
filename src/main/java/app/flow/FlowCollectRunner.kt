package app.flow

/**
 * Collects the snapshot's flow into a navigation collector.
 */
class FlowCollectRunner(
    private val session: app.flow.PagingFlowHolder,
    private val snapshot: app.flow.ProductDetailViewModel
) {
    suspend fun run() {
        val receiver = snapshot.receiver
        // Suspends until the snapshot's flow completes or the calling coroutine is cancelled.
        snapshot.flow.collect(app.flow.GiftCardBottomSheetNavigation(1, session, snapshot))
    }
}
