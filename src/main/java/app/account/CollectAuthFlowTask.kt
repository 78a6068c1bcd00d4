package app.account

import app.auth.state.AuthResult
import app.util.FlowUtils
import kotlinx.coroutines.flow.flow

/**
 * Collects the repository's result flow into [ResultHandler] kind 0.
 */
suspend fun CollectAuthFlowTask(viewModel: AccountViewModel) {
    val result = ResultHandler(viewModel, 0)
    val repository = viewModel.authRepository
    // The flow emits one order-count result and passes through toSafeFlow before collection into
    // handler kind 0.
    val flow = flow<AuthResult> { emit(repository.fetchOrderCount()) }
    FlowUtils.collectWith(result, FlowUtils.prepare(flow))
}
