/*
 * Fetches order info for the checkout screen. It raises the view model's loading flag, then hands
 * each AuthResult from the repository's order flow to a ResultObserver.
 */
package app.checkout2

import app.auth.state.AuthResult

import app.data.flow.ResultObserver
import app.util.FlowUtils

suspend fun fetchOrder(
    viewModel: CheckoutViewModel,
    orderId: String,
    itemCount: Int,
    source: String
) {
    viewModel.loadingState.postValue(true)

    val resultObserver = ResultObserver(viewModel, 23)

    val flow = FlowUtils.prepare(viewModel.checkoutRepository.getOrderInfo(orderId, itemCount, source))
    FlowUtils.collectWith({ resultObserver(it as AuthResult) }, flow)
}
