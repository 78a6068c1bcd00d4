/*
 * Sends a gift card code, wrapped in the same CodeRequest type, through CheckoutUpdateFlow and
 * passes every result to a kind-3 CheckoutEventHandler.
 */
package app.checkout

import app.auth.state.AuthResult

import app.data.flow.CheckoutUpdateFlow
import app.util.FlowUtils
import com.lanvifen.androidapp.data.model.request.CodeRequest
import kotlinx.coroutines.flow.flow

suspend fun applyGiftCard(viewModel: CheckoutViewModel, discountCode: String) {
        viewModel.shippingUpdating.postValue(true)
        val request = CodeRequest(discountCode)
        val handler = CheckoutEventHandler(viewModel, 3)
        val repository = viewModel.checkoutRepository
        val resultFlow = FlowUtils.prepare(CheckoutUpdateFlow(repository, request))
        // Each element is cast to AuthResult, so any other element type would throw
        // ClassCastException inside the collector.
        FlowUtils.collectWith({ handler(it as AuthResult) }, resultFlow)
    }
