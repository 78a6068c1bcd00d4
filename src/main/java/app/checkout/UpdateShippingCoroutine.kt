package app.checkout

import app.search.brands.LambdaDispatcher
import com.lanvifen.androidapp.data.model.request.UpdateShippingMethodRequest
import flows.FlowUtils
import flows.FlowUtils.handleErrors
import kotlinx.coroutines.flow.flow

/**
 *Marks the shipping as updating and sends [request] to the checkout repository.
*/
suspend fun updateShipping(
    viewModel: CheckoutViewModel,
     request: UpdateShippingMethodRequest
) {
    // Raised before the request is sent. Nothing in this function resets it to false.
    viewModel.shippingUpdating.postValue(true)
    val checkoutHandler = CheckoutEventHandler(viewModel, 9)
    val checkoutFlow = flow {
        emit(
            viewModel.checkoutRepository.updateShippingMethod(
                request
            )
        )
    }.handleErrors()
    FlowUtils.collectIn(LambdaDispatcher(checkoutHandler, 16), checkoutFlow)
}
