package ui.account.deletion

import app.flow.FlowUtils
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

class ObserveAuthStateCoroutine(
    private val viewModel: DeleteAccountViewModel,
) {
    suspend fun run() {
        val callback = DeleteAccountEventHandler(viewModel, 0)
        val authRepository = viewModel.authRepository

        // deleteAccount runs only when the flow is collected, and each emitted result goes to the
        // mode 0 handler.
        val flow = FlowUtils.prepare(flow { emit(authRepository.deleteAccount()) })
        FlowUtils.collectWith(FlowCollector { value -> callback(value) }, flow)
    }
}
