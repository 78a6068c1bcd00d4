/*
 * Loads a checkout for a company. It raises the loading flag, then feeds each AuthResult from the
 * repository's checkout flow to a checkout-mode ReceiptEventHandler tied to this coroutine scope.
 */
package app.checkout2

import app.auth.state.AuthResult

import app.data.flow.EventDispatcher
import app.util.FlowUtils

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.loadCheckout(
    viewModel: CheckoutViewModel,
    companyId: String,
    checkoutId: String?
) {
    viewModel.loadingState.postValue(true)

    val handler = ReceiptEventHandler(
        viewModel,
        this,
        companyId,
        checkoutId
    )

    val flow = FlowUtils.prepare(viewModel.checkoutRepository.getCheckout(companyId, checkoutId))
    FlowUtils.collectWith({ handler(it as AuthResult) }, flow)
}
