package app.checkout

import app.auth.state.AuthResult

import app.data.flow.EventDispatcher
import app.util.FlowUtils
import kotlinx.coroutines.flow.flow

/**
 * Loads the selected country's regions (the address form's state field) through [AuthRepository]'s API.
*/
suspend fun loadCheckoutFlow(viewModel: CheckoutViewModel) {
    // Falls back to "SWE" when no country is selected, so the request always carries a country
    // code.
    val countryCode = viewModel.sharedHelper.selectedCountryCode ?: "SWE"
    val checkoutHandler = CheckoutEventHandler(viewModel, 7)
    val checkoutFlow = FlowUtils.prepare(flow {
        emit(viewModel.authRepository.api.getCountryRegions(countryCode))
    })
    FlowUtils.collectWith({ checkoutHandler(it as AuthResult) }, checkoutFlow)
}
