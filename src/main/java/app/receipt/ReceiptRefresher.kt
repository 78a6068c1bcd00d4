package app.receipt

import app.ui.base.AllFilterState
import kotlinx.coroutines.CoroutineScope

class ReceiptRefresher(private val viewModel: ReceiptViewModel) : suspend (CoroutineScope) -> Unit {
    // As the receipt launches it: the trailing null is the compiled continuation slot.
    constructor(viewModel: ReceiptViewModel, unused: Any?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // Emits AllFilterState on the shared event bus and suspends until emit returns.
        viewModel.eventBus.emitEvent(AllFilterState.INSTANCE)
    }
}
