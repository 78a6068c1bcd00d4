/*
 * Sends a discount code through CheckoutSubmitFlow and passes every emitted result to a kind-2
 * CheckoutEventHandler.
 */
package app.checkout

import app.auth.state.AuthResult

import app.data.flow.CheckoutSubmitFlow
import app.util.FlowUtils
import com.lanvifen.androidapp.data.model.request.CodeRequest
import kotlinx.coroutines.flow.flow

suspend fun applyDiscountCode(viewModel: CheckoutViewModel, discountCode: String) {
        // The flag is raised before the request starts, and the kind-2 branch posts false after
        // each result it handles.
        viewModel.shippingUpdating.postValue(true)
        val request = CodeRequest(discountCode)
        val handler = CheckoutEventHandler(viewModel, 2)
        val repository = viewModel.checkoutRepository
        val resultFlow = FlowUtils.prepare(CheckoutSubmitFlow(repository, request))
        FlowUtils.collectWith({ handler(it as AuthResult) }, resultFlow)
    }
