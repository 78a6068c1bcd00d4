/*
 * Passes each event-bus event to BundleFlowHandler; a newer event cancels any unfinished handling.
 */
package app.pdp.actions

import kotlinx.coroutines.flow.collectLatest

class BundleFlowCollector(private val viewModel: ProductDetailViewModel) {
    suspend fun collect() {
        viewModel.eventBus.events.collectLatest(BundleFlowHandler(viewModel))
    }
}
