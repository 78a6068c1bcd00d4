package app.receipt

import app.ui.base.AllFilterState

class ReceiptRefresher(private val viewModel: ReceiptViewModel) {
    suspend operator fun invoke() {
        // Emits AllFilterState on the shared event bus and suspends until emit returns.
        viewModel.eventBus.emit(AllFilterState)
    }
}
