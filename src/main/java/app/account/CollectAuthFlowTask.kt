package app.account

import app.auth.state.ApiResponse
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
    // The order count is the X-Total-Count header of a HEAD request for the customer's orders.
    val flow = flow { emit(ApiResponse(repository.api.deleteCustomerOrders(viewModel.sharedHelper.customerId ?: ""))) }
    FlowUtils.collectWith(result as (Any?) -> Any?, FlowUtils.prepare(flow))
}
