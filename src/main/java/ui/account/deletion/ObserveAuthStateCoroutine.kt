/*
 * Runs the deletion request once inside a single-value flow prepared by FlowUtils, and hands each
 * collected result to a mode-0 DeleteAccountEventHandler.
 */
package ui.account.deletion

import app.util.FlowUtils
import kotlinx.coroutines.flow.flow

class ObserveAuthStateCoroutine(
    private val viewModel: DeleteAccountViewModel,
) {
    suspend fun run() {
        val callback = DeleteAccountEventHandler(viewModel, 0)
        val authRepository = viewModel.authRepository

        val flow = FlowUtils.prepare(flow { emit(authRepository.deleteAccount()) })
        FlowUtils.collectWith({ value: app.auth.state.AuthResult -> callback(value) }, flow)
    }
}
