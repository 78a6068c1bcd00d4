package app.checkout

import app.data.flow.EventDispatcher
import flows.FlowUtils
import flows.FlowUtils.handleErrors
import kotlinx.coroutines.flow.flow

/**
 * Loads the selected country's regions (the address form's state field) through [AuthRepository]'s API.
*/
suspend fun loadCheckoutFlow(viewModel: CheckoutViewModel) {
    // Falls back to "SWE" when no country is selected, so the request always carries a country
    // code.
    val countryCode = viewModel.sharedHelper.getSelectedCountryCode() ?: "SWE"
    val checkoutHandler = CheckoutEventHandler(viewModel, 7)
    val checkoutFlow = flow {
        emit(viewModel.authRepository.api.getCountryRegions(countryCode))
    }.handleErrors()
    FlowUtils.collectIn(EventDispatcher(8, checkoutHandler), checkoutFlow)
}
